package unnamed;

/**
 * A transform from an input block to an output block.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}

/*
 * Evaluates one fixed boolean circuit over the numbered word fields of a shared CipherState and
 * rewrites them in place. Every statement in transform combines two fields with a single AND,
 * AND-NOT, OR or XOR, so each bit position is computed without regard to its neighbours, and one
 * call evaluates the circuit once per bit position. The constructor only keeps the state
 * reference. transform then reads words that other code must already have set, reuses many fields
 * as scratch registers, and folds results into longer-lived words with XOR. The order of
 * statements is the whole program: a field's value at any point is fixed by the last assignment to
 * it above that point.
 */
package unnamed;

/**
 * Applies a fixed bitsliced boolean circuit to the words held in a {@link CipherState}.
 */
final class BitsliceCipher implements BlockTransform {
    /**
     * Held for the life of this transform. Every call to transform reads and rewrites the fields of
     * this one object in place, so any other holder of the same CipherState sees the changes.
     * Calls must not overlap on one state, because each step reads values written by earlier
     * steps.
     */
    final CipherState state;

    /**
     * The reference is stored as given, with no copy and no null check. A null state is accepted
     * here, and transform then throws a NullPointerException on its first step.
     */
    BitsliceCipher(CipherState cipherState) {
        this.state = cipherState;
    }

    // Works on the shared state only; the byte arrays are not read or written.
    @Override
    public void transform(byte[] input, byte[] output) {
        // AND-NOT keeps the bits that are set in wire29 and clear in wire45. With wire29 = 1100
        // and wire45 = 1010 in binary, the result is 0100. wire118 is only scratch here: the next
        // statement reads it and the one after overwrites it.
        state.wire118 = state.wire29 & ~state.wire45;
        // The scratch value is XORed into the incoming wire149. No assignment to wire149 comes
        // before the wire103 update of the wire37 stage, which is where this sum is next read, so
        // it stays unchanged until then.
        state.wire149 = state.wire118 ^ state.wire149;
        state.wire118 = state.wire53 | state.wire45;
        // This sets wire118 = wire103 ^ (wire53 | wire45). wire103 still holds its incoming value
        // here and in the two similar statements below. It is first overwritten in the wire37
        // stage, so these reads must stay above that point. The result waits in wire118 until
        // wire37 masks it.
        state.wire118 = state.wire103 ^ state.wire118;
        state.wire88 = state.wire45 ^ state.wire29;
        state.wire141 = state.wire88 ^ state.wire53;
        // This computes wire77 = (wire45 ^ wire29) & ~wire53. The value is held untouched and read
        // twice in the wire37 stage, once in the wire112 chain and once in the wire98 chain, each
        // time XORed with a value that was ORed with wire37.
        state.wire77 = state.wire88 & ~state.wire53;
        state.wire139 = state.wire45 & state.wire29;
        state.wire140 = state.wire139 & ~state.wire53;
        // Masking wire139 with ~wire53 and then XORing the unmasked word back in leaves only the
        // bits of wire139 that are also set in wire53. For wire139 = 0110 and wire53 = 0011: 0110
        // & ~0011 = 0100, and 0100 ^ 0110 = 0010, which equals 0110 & 0011.
        state.wire140 = state.wire139 ^ state.wire140;
        state.wire159 = state.wire53 | state.wire139;
        state.wire159 = state.wire103 ^ state.wire159;
        // wire112 and wire159 start from the same OR of wire53 and wire139. wire159 is XORed with
        // wire103 straight away, while wire112 stays plain until it is ORed with wire37 in the
        // next stage.
        state.wire112 = state.wire53 | state.wire139;
        state.wire104 = state.wire29 & ~state.wire139;
        state.wire67 = state.wire53 | state.wire104;
        state.wire67 = state.wire103 ^ state.wire67;
        state.wire164 = state.wire139 & ~state.wire53;
        state.wire164 = state.wire45 ^ state.wire164;
        // The product wire139 & ~wire53 is formed again because the first copy, held in wire164,
        // has just been overwritten by its XOR with wire45. This copy is XORed with wire29
        // instead.
        state.wire129 = state.wire139 & ~state.wire53;
        state.wire129 = state.wire29 ^ state.wire129;
        // This reads the incoming wire82 before replacing it. wire34 still has its incoming value
        // here and in the other masks above the wire96 fold; wire34 is assigned only once, later
        // on. The chain ends by XORing into wire7.
        state.wire82 = state.wire82 & ~state.wire34;
        state.wire82 = state.wire99 ^ state.wire82;
        state.wire72 = state.wire34 | state.wire72;
        state.wire72 = state.wire100 ^ state.wire72;
        state.wire72 = state.wire50 & ~state.wire72;
        state.wire72 = state.wire82 ^ state.wire72;
        // wire7 keeps this value until the wire26 stage XORs wire150 into it. Every use of wire7
        // as a mask in the wire37 and wire15 stages therefore sees this result.
        state.wire7 = state.wire72 ^ state.wire7;
        state.wire72 = state.wire26 & state.wire34;
        state.wire72 = state.wire2 ^ state.wire72;
        // Four XORs cascade, and each field receives the running sum from the one above. Example:
        // wire72 = 0001 with incoming wire133 = 0010, wire73 = 0100, wire85 = 1000 and wire25 =
        // 0000 gives wire133 = 0011, wire73 = 0111, wire85 = 1111 and wire25 = 1111. The partial
        // sums in wire133, wire73 and wire85 are overwritten a few statements later; only wire25
        // keeps its sum.
        state.wire133 = state.wire72 ^ state.wire133;
        state.wire73 = state.wire133 ^ state.wire73;
        state.wire85 = state.wire73 ^ state.wire85;
        state.wire25 = state.wire85 ^ state.wire25;
        // wire85 and wire73 are reused to hold wire17 & ~wire25 and wire25 | wire17. Neither is
        // assigned again before the wire1 stage, where each is combined with a product of wire1.
        state.wire85 = state.wire17 & ~state.wire25;
        state.wire73 = state.wire25 | state.wire17;
        state.wire133 = state.wire25 | state.wire17;
        // (wire25 | wire17) ^ wire17 equals wire25 & ~wire17. For wire25 = 1010 and wire17 = 1100,
        // the OR is 1110 and the XOR with 1100 gives 0010. The next two statements mask the result
        // by wire33 and by ~wire9, and it is then held in wire133 until the wire1 stage XORs
        // wire73 into it.
        state.wire133 = state.wire17 ^ state.wire133;
        state.wire133 = state.wire33 & ~state.wire133;
        state.wire133 = state.wire133 & ~state.wire9;
        // ORs wire25 into the incoming wire106. This value waits until a wire155 result is XORed
        // into it, and the sum then feeds the chain that is folded into wire0.
        state.wire106 = state.wire25 | state.wire106;
        state.wire117 = state.wire117 & ~state.wire34;
        state.wire117 = state.wire155 ^ state.wire117;
        state.wire132 = state.wire117 ^ state.wire132;
        // wire57 is now fixed for the statements that follow. With wire41, wire33, wire3, wire25
        // and wire49, among others, it drives the products that are folded into wire105, wire0,
        // wire14 and wire36. wire57 changes again only when the wire26 stage XORs its wire72
        // result into it.
        state.wire57 = state.wire132 ^ state.wire57;
        state.wire132 = state.wire57 & state.wire41;
        state.wire147 = state.wire132 ^ state.wire147;
        // wire147 becomes ((wire132 ^ incoming wire147) | wire3) ^ wire57. It is held untouched
        // until the wire72 chain that ends in wire36 reads it.
        state.wire147 = state.wire147 | state.wire3;
        state.wire147 = state.wire57 ^ state.wire147;
        state.wire117 = state.wire33 & state.wire132;
        state.wire117 = state.wire132 ^ state.wire117;
        state.wire102 = state.wire117 ^ state.wire102;
        state.wire102 = state.wire25 | state.wire102;
        state.wire117 = state.wire41 & ~state.wire132;
        // wire155 and wire72 both receive wire33 & ~wire117. wire72 is masked further at once,
        // while wire155 keeps the product until a wire66 XOR starts its own chain.
        state.wire155 = state.wire33 & ~state.wire117;
        state.wire72 = state.wire33 & ~state.wire117;
        state.wire72 = state.wire3 & ~state.wire72;
        state.wire82 = state.wire117 ^ state.wire33;
        state.wire100 = state.wire41 & ~state.wire57;
        // This gives wire100 = wire33 & wire41 & ~wire57. The value is read twice: as the mask
        // source for wire99 just below, and inside the wire124 chain that ends in wire14.
        state.wire100 = state.wire33 & state.wire100;
        state.wire99 = state.wire3 & ~state.wire100;
        state.wire119 = state.wire57 ^ state.wire119;
        state.wire74 = state.wire119 | state.wire3;
        state.wire74 = state.wire25 | state.wire74;
        // wire119 was just replaced by its XOR with wire57. (wire119 | wire3 | wire25) ^ wire119
        // reduces to (wire3 | wire25) & ~wire119. For wire119 = 0101 and wire3 | wire25 = 0011,
        // the OR is 0111 and the XOR gives 0010. After the OR with wire49, wire74 waits to be
        // XORed with the wire124 result.
        state.wire74 = state.wire119 ^ state.wire74;
        state.wire74 = state.wire49 | state.wire74;
        state.wire119 = state.wire33 & state.wire57;
        state.wire56 = state.wire119 & ~state.wire3;
        state.wire124 = state.wire57 & ~state.wire41;
        state.wire154 = state.wire124 ^ state.wire154;
        state.wire124 = state.wire3 & state.wire154;
        state.wire124 = state.wire25 | state.wire124;
        state.wire138 = state.wire57 | state.wire41;
        state.wire66 = state.wire138 ^ state.wire66;
        state.wire72 = state.wire66 ^ state.wire72;
        state.wire102 = state.wire72 ^ state.wire102;
        state.wire99 = state.wire138 ^ state.wire99;
        state.wire99 = state.wire99 & ~state.wire25;
        state.wire72 = state.wire3 & ~state.wire57;
        state.wire66 = state.wire57 ^ state.wire41;
        state.wire81 = state.wire33 & state.wire66;
        state.wire81 = state.wire117 ^ state.wire81;
        state.wire81 = state.wire3 & ~state.wire81;
        state.wire81 = state.wire119 ^ state.wire81;
        state.wire81 = state.wire81 & ~state.wire25;
        state.wire81 = state.wire56 ^ state.wire81;
        state.wire81 = state.wire49 | state.wire81;
        // The wire81 chain is XORed with wire102, which was built from wire117, wire25 and the
        // wire66 and wire72 sums, and is then folded into wire105. In the wire26 stage wire105
        // gates several products through "& ~wire105" and "wire105 |".
        state.wire81 = state.wire102 ^ state.wire81;
        state.wire105 = state.wire81 ^ state.wire105;
        state.wire143 = state.wire66 ^ state.wire143;
        state.wire143 = state.wire143 ^ state.wire3;
        state.wire155 = state.wire66 ^ state.wire155;
        state.wire155 = state.wire155 & ~state.wire3;
        state.wire155 = state.wire82 ^ state.wire155;
        state.wire106 = state.wire155 ^ state.wire106;
        // wire155 is free to reuse because its previous chain result has just been folded into
        // wire106. It now takes wire3 & wire66 for the wire99 sum, and after that sum is formed it
        // is reused once more for the wire124 chain.
        state.wire155 = state.wire3 & state.wire66;
        state.wire155 = state.wire82 ^ state.wire155;
        state.wire99 = state.wire155 ^ state.wire99;
        state.wire155 = state.wire33 & state.wire66;
        state.wire155 = state.wire132 ^ state.wire155;
        state.wire155 = state.wire155 | state.wire3;
        state.wire155 = state.wire154 ^ state.wire155;
        state.wire124 = state.wire155 ^ state.wire124;
        state.wire124 = state.wire124 & ~state.wire49;
        state.wire124 = state.wire106 ^ state.wire124;
        // The chain result is folded into wire0. This is the only assignment to wire0 in
        // transform. From here on wire0 serves as a mask in many products, such as wire62 & ~wire0
        // and wire0 | wire32, and in the terms prepared for the wire8 stage.
        state.wire0 = state.wire124 ^ state.wire0;
        state.wire124 = state.wire33 & ~state.wire66;
        state.wire124 = state.wire138 ^ state.wire124;
        state.wire124 = state.wire124 | state.wire3;
        state.wire124 = state.wire100 ^ state.wire124;
        state.wire124 = state.wire124 & ~state.wire25;
        state.wire124 = state.wire143 ^ state.wire124;
        state.wire74 = state.wire124 ^ state.wire74;
        // wire14 is assigned only here in transform. It keeps the folded value when transform
        // returns.
        state.wire14 = state.wire74 ^ state.wire14;
        state.wire144 = state.wire66 ^ state.wire144;
        state.wire72 = state.wire144 ^ state.wire72;
        state.wire72 = state.wire25 | state.wire72;
        state.wire72 = state.wire147 ^ state.wire72;
        state.wire72 = state.wire72 | state.wire49;
        state.wire72 = state.wire99 ^ state.wire72;
        // wire36 is fixed here and later masks the products of wire6, wire28 and wire44. The next
        // statement stores wire6 | wire36 in wire72, which stays untouched until the wire44 stage
        // XORs wire59 into it.
        state.wire36 = state.wire72 ^ state.wire36;
        state.wire72 = state.wire6 | state.wire36;
        state.wire59 = state.wire130 | state.wire59;
        state.wire59 = state.wire18 ^ state.wire59;
        // wire48 becomes a selector for a series of incoming words, among them wire70, wire150,
        // wire131, wire93, wire107, wire111 and wire115. Each is combined with it once, by AND or
        // AND-NOT, and then XORed with another incoming word. wire48 is also XORed into wire149
        // later. It is not reassigned until the wire1 stage masks it with wire78.
        state.wire48 = state.wire59 ^ state.wire48;
        state.wire70 = state.wire70 & state.wire48;
        state.wire70 = state.wire123 ^ state.wire70;
        state.wire150 = state.wire48 & ~state.wire150;
        state.wire150 = state.wire122 ^ state.wire150;
        state.wire150 = state.wire150 & ~state.wire86;
        state.wire131 = state.wire48 & ~state.wire131;
        state.wire131 = state.wire153 ^ state.wire131;
        state.wire93 = state.wire48 & ~state.wire93;
        state.wire93 = state.wire114 ^ state.wire93;
        state.wire93 = state.wire86 | state.wire93;
        state.wire93 = state.wire70 ^ state.wire93;
        // wire37 drives the largest stage: most products up to the wire4 update are formed against
        // it. It is replaced only when the wire40 stage folds in the wire95 chain.
        state.wire37 = state.wire93 ^ state.wire37;
        state.wire93 = state.wire37 | state.wire103;
        state.wire93 = state.wire157 ^ state.wire93;
        // At this point wire93 = wire7 & ~((wire37 | wire103) ^ wire157), with wire103 and wire157
        // still holding their incoming values. wire158, wire61 and wire140 are added later, before
        // the sum reaches wire2.
        state.wire93 = state.wire7 & ~state.wire93;
        state.wire141 = state.wire141 ^ state.wire37;
        state.wire157 = state.wire37 & ~state.wire146;
        state.wire157 = state.wire140 ^ state.wire157;
        state.wire70 = state.wire157 & state.wire7;
        state.wire70 = state.wire157 ^ state.wire70;
        state.wire70 = state.wire61 & ~state.wire70;
        state.wire112 = state.wire37 | state.wire112;
        state.wire112 = state.wire77 ^ state.wire112;
        state.wire112 = state.wire7 & state.wire112;
        state.wire159 = state.wire159 & ~state.wire37;
        state.wire159 = state.wire89 ^ state.wire159;
        state.wire159 = state.wire7 & ~state.wire159;
        // wire118 still holds wire103 ^ (wire53 | wire45) from the opening statements. It is now
        // masked by wire37 and XORed with the incoming wire146, then added to the wire159 chain.
        state.wire118 = state.wire37 & ~state.wire118;
        state.wire118 = state.wire146 ^ state.wire118;
        state.wire159 = state.wire118 ^ state.wire159;
        state.wire158 = state.wire158 & ~state.wire37;
        state.wire158 = state.wire53 ^ state.wire158;
        state.wire93 = state.wire158 ^ state.wire93;
        state.wire93 = state.wire61 & state.wire93;
        state.wire140 = state.wire140 & ~state.wire37;
        state.wire140 = state.wire139 ^ state.wire140;
        state.wire140 = state.wire7 & ~state.wire140;
        state.wire140 = state.wire141 ^ state.wire140;
        state.wire93 = state.wire140 ^ state.wire93;
        // wire2 is fixed here until the end of transform and serves as a mask in the wire24 and
        // wire26 stages.
        state.wire2 = state.wire93 ^ state.wire2;
        // wire93, wire140 and wire158 each get the same wire135 | wire2, and each copy is used on
        // a separate path. wire93 is later XORed with wire2 | wire24, wire140 with wire24, and
        // wire158 is the AND-NOT mask applied to the new wire149. The old wire93 sum has just been
        // consumed, which frees that field.
        state.wire93 = state.wire135 | state.wire2;
        state.wire140 = state.wire135 | state.wire2;
        state.wire141 = state.wire135 & ~state.wire2;
        state.wire158 = state.wire135 | state.wire2;
        state.wire118 = state.wire2 | state.wire135;
        // (wire2 | wire135) ^ wire135 leaves wire2 & ~wire135. For wire2 = 0110 and wire135 =
        // 0101, the OR is 0111 and the XOR gives 0010. wire118 keeps this value until the final
        // statements, and wire96, wire123 and wire125 read it along the way.
        state.wire118 = state.wire135 ^ state.wire118;
        // This is the first write to wire103 in transform, so every read of its incoming value
        // must come before it. From here wire103 holds (wire37 | incoming wire103) ^ wire149,
        // which the wire139 chain that ends in wire16 reads.
        state.wire103 = state.wire37 | state.wire103;
        state.wire103 = state.wire149 ^ state.wire103;
        state.wire67 = state.wire37 | state.wire67;
        state.wire67 = state.wire146 ^ state.wire67;
        state.wire112 = state.wire67 ^ state.wire112;
        state.wire67 = state.wire21 & ~state.wire37;
        state.wire146 = state.wire146 & ~state.wire37;
        state.wire146 = state.wire164 ^ state.wire146;
        state.wire164 = state.wire37 | state.wire5;
        state.wire149 = state.wire21 & state.wire164;
        state.wire89 = state.wire21 & state.wire164;
        // wire164 held wire37 | wire5, so removing wire5 leaves wire37 & ~wire5. wire149 is then
        // that value XORed with wire21 & (wire37 | wire5), and finally masked by wire29.
        state.wire164 = state.wire164 & ~state.wire5;
        state.wire149 = state.wire164 ^ state.wire149;
        state.wire149 = state.wire29 & ~state.wire149;
        state.wire164 = state.wire21 & ~state.wire37;
        state.wire157 = state.wire21 & state.wire37;
        state.wire114 = state.wire5 & ~state.wire37;
        state.wire89 = state.wire114 ^ state.wire89;
        state.wire101 = state.wire89 ^ state.wire101;
        state.wire101 = state.wire84 & state.wire101;
        state.wire114 = state.wire21 & state.wire114;
        state.wire114 = state.wire5 ^ state.wire114;
        state.wire89 = state.wire37 & state.wire5;
        state.wire157 = state.wire89 ^ state.wire157;
        state.wire157 = state.wire29 & ~state.wire157;
        state.wire157 = state.wire114 ^ state.wire157;
        state.wire153 = state.wire21 & state.wire89;
        state.wire153 = state.wire29 & ~state.wire153;
        state.wire153 = state.wire120 ^ state.wire153;
        state.wire101 = state.wire153 ^ state.wire101;
        // The OR with wire121 must be read before the next statement replaces wire101 with its AND
        // with wire121. Each branch later receives wire122's sum: the OR branch goes to wire62 and
        // the AND branch to wire52.
        state.wire153 = state.wire101 | state.wire121;
        state.wire101 = state.wire121 & state.wire101;
        state.wire120 = state.wire21 & ~state.wire89;
        state.wire120 = state.wire29 & ~state.wire120;
        state.wire122 = state.wire21 & ~state.wire89;
        state.wire122 = state.wire37 ^ state.wire122;
        state.wire96 = state.wire122 ^ state.wire96;
        state.wire96 = state.wire84 & ~state.wire96;
        state.wire164 = state.wire89 ^ state.wire164;
        state.wire122 = state.wire29 & state.wire164;
        state.wire122 = state.wire114 ^ state.wire122;
        state.wire122 = state.wire84 & ~state.wire122;
        state.wire164 = state.wire29 & state.wire164;
        state.wire89 = state.wire5 & ~state.wire89;
        state.wire67 = state.wire89 ^ state.wire67;
        state.wire164 = state.wire67 ^ state.wire164;
        state.wire164 = state.wire84 & ~state.wire164;
        state.wire164 = state.wire157 ^ state.wire164;
        state.wire89 = state.wire21 & ~state.wire89;
        state.wire89 = state.wire37 ^ state.wire89;
        state.wire149 = state.wire89 ^ state.wire149;
        state.wire96 = state.wire149 ^ state.wire96;
        // The same OR-then-AND pattern is applied to wire96, and each branch is XORed with
        // wire164. The OR branch, with wire48 added, becomes the new wire149. The AND branch is
        // folded into wire34.
        state.wire149 = state.wire96 | state.wire121;
        state.wire149 = state.wire164 ^ state.wire149;
        state.wire149 = state.wire149 ^ state.wire48;
        state.wire158 = state.wire149 & ~state.wire158;
        state.wire96 = state.wire121 & state.wire96;
        state.wire96 = state.wire164 ^ state.wire96;
        // This is the only assignment to wire34 in transform. Masks below see the new value, while
        // the masks in the wire7, wire57 and wire117 chains above saw the incoming one.
        state.wire34 = state.wire96 ^ state.wire34;
        state.wire96 = state.wire118 & ~state.wire34;
        state.wire120 = state.wire89 ^ state.wire120;
        state.wire122 = state.wire120 ^ state.wire122;
        state.wire101 = state.wire122 ^ state.wire101;
        state.wire52 = state.wire101 ^ state.wire52;
        state.wire153 = state.wire122 ^ state.wire153;
        state.wire62 = state.wire153 ^ state.wire62;
        state.wire153 = state.wire62 & ~state.wire0;
        state.wire153 = state.wire0 ^ state.wire153;
        state.wire122 = state.wire62 & state.wire0;
        state.wire88 = state.wire37 | state.wire88;
        state.wire88 = state.wire129 ^ state.wire88;
        state.wire88 = state.wire7 & ~state.wire88;
        state.wire88 = state.wire146 ^ state.wire88;
        state.wire70 = state.wire88 ^ state.wire70;
        state.wire22 = state.wire70 ^ state.wire22;
        state.wire98 = state.wire37 | state.wire98;
        state.wire98 = state.wire77 ^ state.wire98;
        state.wire98 = state.wire7 & ~state.wire98;
        state.wire98 = state.wire104 ^ state.wire98;
        state.wire98 = state.wire61 & ~state.wire98;
        state.wire98 = state.wire112 ^ state.wire98;
        // wire4 is fixed from here on. In the wire26 stage it gates results through "wire4 |" and
        // "& ~wire4" before they reach wire7, wire21 and wire47.
        state.wire4 = state.wire98 ^ state.wire4;
        state.wire98 = state.wire4 & state.wire20;
        state.wire112 = state.wire20 & ~state.wire98;
        state.wire104 = state.wire4 & ~state.wire20;
        state.wire77 = state.wire104 & ~state.wire36;
        state.wire70 = state.wire20 & ~state.wire4;
        state.wire88 = state.wire36 & state.wire70;
        state.wire146 = state.wire4 ^ state.wire20;
        state.wire129 = state.wire20 | state.wire4;
        state.wire101 = state.wire129 & ~state.wire20;
        state.wire139 = state.wire37 | state.wire139;
        state.wire139 = state.wire113 ^ state.wire139;
        state.wire139 = state.wire139 & state.wire7;
        state.wire139 = state.wire103 ^ state.wire139;
        state.wire139 = state.wire139 & state.wire61;
        state.wire139 = state.wire159 ^ state.wire139;
        // wire16 receives ((((wire37 | wire139) ^ wire113) & wire7) ^ wire103) & wire61, XORed
        // with wire159. wire16 is not assigned again and is paired with wire32 in the products
        // that follow wire32's update.
        state.wire16 = state.wire139 ^ state.wire16;
        state.wire107 = state.wire48 & ~state.wire107;
        state.wire107 = state.wire13 ^ state.wire107;
        state.wire107 = state.wire86 | state.wire107;
        state.wire111 = state.wire48 & state.wire111;
        state.wire111 = state.wire110 ^ state.wire111;
        state.wire150 = state.wire111 ^ state.wire150;
        // wire15 is updated here and drives the products that follow, together with wire39,
        // wire31, wire61 and wire23. It is replaced once more in the wire40 stage.
        state.wire15 = state.wire150 ^ state.wire15;
        state.wire150 = state.wire15 ^ state.wire39;
        state.wire111 = state.wire150 & state.wire31;
        state.wire111 = state.wire151 ^ state.wire111;
        state.wire71 = state.wire111 ^ state.wire71;
        state.wire111 = state.wire15 & ~state.wire61;
        // wire61 | (wire15 & ~wire61) equals wire15 | wire61. With wire15 = 1100 and wire61 =
        // 1010: 1100 & ~1010 = 0100, and OR 1010 gives 1110.
        state.wire151 = state.wire61 | state.wire111;
        state.wire151 = state.wire151 & ~state.wire39;
        state.wire110 = state.wire111 & ~state.wire39;
        // (wire111 & ~wire39) ^ wire111 keeps the bits of wire111 that are also in wire39. Since
        // wire111 = wire15 & ~wire61, wire110 becomes wire15 & wire39 & ~wire61 before it is
        // masked by wire31.
        state.wire110 = state.wire111 ^ state.wire110;
        state.wire110 = state.wire110 & state.wire31;
        state.wire13 = state.wire111 ^ state.wire39;
        state.wire13 = state.wire31 & state.wire13;
        state.wire111 = state.wire39 | state.wire111;
        state.wire139 = state.wire15 ^ state.wire61;
        state.wire136 = state.wire139 ^ state.wire136;
        state.wire159 = state.wire15 & ~state.wire39;
        state.wire68 = state.wire159 ^ state.wire68;
        state.wire68 = state.wire68 & ~state.wire23;
        state.wire159 = state.wire15 & ~state.wire39;
        state.wire159 = state.wire139 ^ state.wire159;
        state.wire159 = state.wire159 & state.wire31;
        state.wire159 = state.wire151 ^ state.wire159;
        state.wire159 = state.wire23 | state.wire159;
        // wire151 takes wire15 | wire61 again because the earlier copy was masked by ~wire39 and
        // has since been consumed by the wire159 sum.
        state.wire151 = state.wire15 | state.wire61;
        state.wire103 = state.wire31 & ~state.wire151;
        state.wire103 = state.wire150 ^ state.wire103;
        state.wire79 = state.wire103 ^ state.wire79;
        state.wire151 = state.wire39 | state.wire151;
        state.wire151 = state.wire15 ^ state.wire151;
        state.wire103 = state.wire61 & ~state.wire15;
        state.wire150 = state.wire61 & ~state.wire103;
        state.wire150 = state.wire39 | state.wire150;
        state.wire150 = state.wire103 ^ state.wire150;
        state.wire150 = state.wire31 & state.wire150;
        state.wire150 = state.wire139 ^ state.wire150;
        state.wire160 = state.wire150 ^ state.wire160;
        state.wire76 = state.wire103 ^ state.wire76;
        state.wire76 = state.wire76 & ~state.wire23;
        state.wire76 = state.wire110 ^ state.wire76;
        state.wire76 = state.wire7 & ~state.wire76;
        state.wire76 = state.wire79 ^ state.wire76;
        // This is the only assignment to wire32 in transform. The following products of wire32
        // with wire16 and wire0 are held in wire76, wire79, wire150, wire139, wire113, wire120,
        // wire89, wire164 and wire157 for the wire24 and wire8 stages.
        state.wire32 = state.wire76 ^ state.wire32;
        state.wire76 = state.wire32 & ~state.wire16;
        // wire32 & ~(wire32 & ~wire16) reduces to wire32 & wire16. Likewise, further down, (wire16
        // & ~wire32) | wire32 in wire89 reduces to wire16 | wire32.
        state.wire79 = state.wire32 & ~state.wire76;
        state.wire110 = state.wire0 | state.wire32;
        state.wire150 = state.wire32 & state.wire16;
        state.wire139 = state.wire150 & state.wire0;
        state.wire113 = state.wire16 | state.wire32;
        state.wire120 = state.wire16 & ~state.wire32;
        state.wire89 = state.wire120 | state.wire32;
        state.wire164 = state.wire16 ^ state.wire32;
        state.wire157 = state.wire0 | state.wire164;
        state.wire103 = state.wire39 | state.wire103;
        state.wire13 = state.wire103 ^ state.wire13;
        state.wire142 = state.wire13 ^ state.wire142;
        state.wire142 = state.wire7 & state.wire142;
        state.wire142 = state.wire160 ^ state.wire142;
        state.wire50 = state.wire142 ^ state.wire50;
        state.wire142 = state.wire15 & state.wire61;
        state.wire111 = state.wire142 ^ state.wire111;
        state.wire111 = state.wire31 | state.wire111;
        state.wire111 = state.wire128 ^ state.wire111;
        state.wire94 = state.wire111 ^ state.wire94;
        state.wire94 = state.wire94 & state.wire7;
        state.wire94 = state.wire71 ^ state.wire94;
        // The wire94 chain is folded into wire28. The products of wire28 with wire6 and wire36
        // that follow are kept for the wire44 stage, where they are combined again with wire44.
        state.wire28 = state.wire94 ^ state.wire28;
        state.wire94 = state.wire28 | state.wire6;
        state.wire94 = state.wire36 & ~state.wire94;
        state.wire71 = state.wire28 | state.wire36;
        state.wire111 = state.wire28 | state.wire6;
        state.wire128 = state.wire6 & ~state.wire28;
        state.wire160 = state.wire128 & ~state.wire36;
        state.wire128 = state.wire128 & ~state.wire36;
        state.wire13 = state.wire6 & ~state.wire28;
        state.wire142 = state.wire142 & ~state.wire39;
        state.wire103 = state.wire142 & state.wire31;
        state.wire103 = state.wire136 ^ state.wire103;
        state.wire68 = state.wire103 ^ state.wire68;
        state.wire68 = state.wire7 & ~state.wire68;
        state.wire142 = state.wire31 & ~state.wire142;
        state.wire142 = state.wire151 ^ state.wire142;
        state.wire159 = state.wire142 ^ state.wire159;
        state.wire68 = state.wire159 ^ state.wire68;
        state.wire54 = state.wire68 ^ state.wire54;
        state.wire68 = state.wire54 & ~state.wire0;
        state.wire115 = state.wire48 & ~state.wire115;
        state.wire115 = state.wire95 ^ state.wire115;
        state.wire107 = state.wire115 ^ state.wire107;
        // wire19 is updated here and is combined with the incoming wire3, wire11, wire35, wire91,
        // wire92, wire116, wire134 and wire125, with wire57 and wire27 as masks. The sums are
        // folded into wire42, wire38 and wire24.
        state.wire19 = state.wire107 ^ state.wire19;
        state.wire107 = state.wire3 & ~state.wire19;
        state.wire107 = state.wire134 ^ state.wire107;
        state.wire107 = state.wire107 & ~state.wire11;
        state.wire162 = state.wire19 | state.wire162;
        state.wire162 = state.wire91 ^ state.wire162;
        state.wire162 = state.wire162 ^ state.wire11;
        state.wire115 = state.wire92 & ~state.wire19;
        state.wire115 = state.wire116 ^ state.wire115;
        state.wire95 = state.wire19 | state.wire91;
        state.wire95 = state.wire3 ^ state.wire95;
        state.wire108 = state.wire95 ^ state.wire108;
        state.wire95 = state.wire35 & ~state.wire19;
        state.wire95 = state.wire92 ^ state.wire95;
        state.wire95 = state.wire95 & state.wire11;
        state.wire159 = state.wire19 | state.wire35;
        state.wire159 = state.wire91 ^ state.wire159;
        state.wire159 = state.wire11 | state.wire159;
        state.wire142 = state.wire19 | state.wire35;
        state.wire151 = state.wire116 ^ state.wire19;
        state.wire151 = state.wire11 & ~state.wire151;
        state.wire151 = state.wire142 ^ state.wire151;
        state.wire151 = state.wire57 | state.wire151;
        state.wire142 = state.wire3 & ~state.wire19;
        state.wire142 = state.wire11 | state.wire142;
        state.wire103 = state.wire134 & ~state.wire19;
        state.wire103 = state.wire134 ^ state.wire103;
        state.wire126 = state.wire103 ^ state.wire126;
        state.wire126 = state.wire57 | state.wire126;
        state.wire107 = state.wire103 ^ state.wire107;
        state.wire107 = state.wire57 | state.wire107;
        state.wire95 = state.wire103 ^ state.wire95;
        state.wire95 = state.wire95 & ~state.wire57;
        state.wire95 = state.wire19 ^ state.wire95;
        state.wire95 = state.wire27 & ~state.wire95;
        state.wire161 = state.wire103 ^ state.wire161;
        // wire103 is reused: its previous sum was consumed by the XOR into wire161 just above.
        // Here it holds wire11 | wire19 for one step before being rebuilt from wire116.
        state.wire103 = state.wire11 | state.wire19;
        state.wire151 = state.wire103 ^ state.wire151;
        state.wire151 = state.wire27 & ~state.wire151;
        state.wire103 = state.wire116 & ~state.wire19;
        state.wire103 = state.wire35 ^ state.wire103;
        state.wire103 = state.wire103 & state.wire11;
        state.wire103 = state.wire35 ^ state.wire103;
        state.wire103 = state.wire57 | state.wire103;
        state.wire136 = state.wire19 | state.wire91;
        state.wire134 = state.wire134 & ~state.wire19;
        state.wire134 = state.wire92 ^ state.wire134;
        state.wire75 = state.wire134 ^ state.wire75;
        state.wire75 = state.wire75 & ~state.wire57;
        state.wire75 = state.wire162 ^ state.wire75;
        state.wire162 = state.wire125 & ~state.wire19;
        state.wire162 = state.wire3 ^ state.wire162;
        state.wire162 = state.wire162 & state.wire11;
        state.wire162 = state.wire136 ^ state.wire162;
        state.wire126 = state.wire162 ^ state.wire126;
        state.wire116 = state.wire116 & ~state.wire19;
        state.wire116 = state.wire91 ^ state.wire116;
        state.wire91 = state.wire11 & ~state.wire116;
        state.wire91 = state.wire115 ^ state.wire91;
        state.wire103 = state.wire91 ^ state.wire103;
        state.wire151 = state.wire103 ^ state.wire151;
        state.wire42 = state.wire151 ^ state.wire42;
        state.wire142 = state.wire116 ^ state.wire142;
        state.wire107 = state.wire142 ^ state.wire107;
        state.wire95 = state.wire107 ^ state.wire95;
        state.wire38 = state.wire95 ^ state.wire38;
        state.wire163 = state.wire19 | state.wire163;
        state.wire163 = state.wire125 ^ state.wire163;
        state.wire159 = state.wire163 ^ state.wire159;
        state.wire159 = state.wire159 & ~state.wire57;
        state.wire159 = state.wire161 ^ state.wire159;
        state.wire159 = state.wire27 & ~state.wire159;
        state.wire159 = state.wire126 ^ state.wire159;
        // wire24 is fixed here until the end of transform. Combined with wire2, wire135, wire149,
        // wire32 and wire0, it yields the terms that the wire40 and wire8 stages later select.
        state.wire24 = state.wire159 ^ state.wire24;
        state.wire159 = state.wire2 | state.wire24;
        state.wire93 = state.wire159 ^ state.wire93;
        state.wire158 = state.wire93 ^ state.wire158;
        state.wire158 = state.wire32 & ~state.wire158;
        state.wire159 = state.wire135 | state.wire159;
        state.wire159 = state.wire149 | state.wire159;
        state.wire89 = state.wire24 & state.wire89;
        state.wire89 = state.wire32 ^ state.wire89;
        state.wire126 = state.wire135 | state.wire24;
        state.wire161 = state.wire24 & state.wire120;
        state.wire125 = state.wire2 ^ state.wire24;
        state.wire95 = state.wire149 | state.wire125;
        state.wire107 = state.wire125 & ~state.wire135;
        state.wire107 = state.wire2 ^ state.wire107;
        state.wire142 = state.wire125 ^ state.wire135;
        state.wire116 = state.wire125 & ~state.wire135;
        state.wire151 = state.wire24 & state.wire32;
        state.wire151 = state.wire0 | state.wire151;
        state.wire151 = state.wire89 ^ state.wire151;
        state.wire89 = state.wire2 & ~state.wire24;
        state.wire103 = state.wire89 & ~state.wire135;
        state.wire103 = state.wire103 & ~state.wire149;
        state.wire159 = state.wire89 ^ state.wire159;
        state.wire159 = state.wire32 & ~state.wire159;
        state.wire91 = state.wire89 | state.wire24;
        state.wire115 = state.wire91 ^ state.wire135;
        state.wire103 = state.wire115 ^ state.wire103;
        state.wire89 = state.wire89 & ~state.wire149;
        state.wire89 = state.wire93 ^ state.wire89;
        state.wire89 = state.wire32 & state.wire89;
        state.wire89 = state.wire103 ^ state.wire89;
        state.wire103 = state.wire24 & state.wire2;
        state.wire93 = state.wire103 & ~state.wire149;
        state.wire93 = state.wire107 ^ state.wire93;
        state.wire93 = state.wire32 & ~state.wire93;
        state.wire115 = state.wire103 & ~state.wire135;
        // (wire103 & ~wire135) ^ wire103 keeps the bits of wire103 that are also in wire135. Since
        // wire103 holds wire24 & wire2, wire115 becomes wire24 & wire2 & wire135.
        state.wire115 = state.wire103 ^ state.wire115;
        state.wire95 = state.wire115 ^ state.wire95;
        state.wire95 = state.wire32 & ~state.wire95;
        state.wire115 = state.wire115 & ~state.wire149;
        state.wire115 = state.wire126 ^ state.wire115;
        state.wire93 = state.wire115 ^ state.wire93;
        state.wire103 = state.wire149 | state.wire103;
        state.wire103 = state.wire142 ^ state.wire103;
        state.wire159 = state.wire103 ^ state.wire159;
        state.wire103 = state.wire164 ^ state.wire24;
        state.wire142 = state.wire24 & ~state.wire120;
        state.wire142 = state.wire150 ^ state.wire142;
        state.wire115 = state.wire24 & state.wire150;
        state.wire157 = state.wire115 ^ state.wire157;
        state.wire115 = state.wire24 & ~state.wire135;
        state.wire140 = state.wire24 ^ state.wire140;
        state.wire126 = state.wire149 & ~state.wire140;
        state.wire126 = state.wire107 ^ state.wire126;
        state.wire95 = state.wire126 ^ state.wire95;
        state.wire126 = state.wire24 & ~state.wire164;
        state.wire126 = state.wire164 ^ state.wire126;
        state.wire113 = state.wire24 & ~state.wire113;
        state.wire113 = state.wire120 ^ state.wire113;
        state.wire107 = state.wire24 & ~state.wire2;
        // wire24 & ~(wire24 & ~wire2) reduces to wire24 & wire2. For wire24 = 1100 and wire2 =
        // 1010, wire107 is 0100, ~0100 keeps 1000 of wire24, and 1000 = 1100 & 1010.
        state.wire162 = state.wire24 & ~state.wire107;
        state.wire136 = state.wire135 | state.wire162;
        state.wire136 = state.wire125 ^ state.wire136;
        state.wire136 = state.wire136 & ~state.wire149;
        state.wire136 = state.wire140 ^ state.wire136;
        state.wire158 = state.wire136 ^ state.wire158;
        state.wire116 = state.wire162 ^ state.wire116;
        state.wire115 = state.wire162 ^ state.wire115;
        state.wire162 = state.wire107 & ~state.wire135;
        state.wire162 = state.wire107 ^ state.wire162;
        state.wire136 = state.wire32 & ~state.wire162;
        state.wire140 = state.wire135 | state.wire107;
        // (wire135 | wire107) ^ wire107 leaves wire135 & ~wire107, which is then masked by wire149
        // and XORed with wire125.
        state.wire140 = state.wire107 ^ state.wire140;
        state.wire140 = state.wire149 & ~state.wire140;
        state.wire140 = state.wire125 ^ state.wire140;
        state.wire136 = state.wire140 ^ state.wire136;
        state.wire140 = state.wire149 | state.wire107;
        state.wire140 = state.wire115 ^ state.wire140;
        state.wire140 = state.wire32 & state.wire140;
        state.wire140 = state.wire162 ^ state.wire140;
        state.wire107 = state.wire135 | state.wire107;
        state.wire107 = state.wire91 ^ state.wire107;
        state.wire107 = state.wire149 | state.wire107;
        state.wire107 = state.wire116 ^ state.wire107;
        // wire107 keeps this value through the wire44, wire1, wire60 and wire8 stages. The wire40
        // stage then XORs it with wire40 & ~wire95 and folds the sum into wire37.
        state.wire107 = state.wire107 ^ state.wire32;
        // This and the following statements prepare terms that are XORed or ORed with wire0. Each
        // is later selected in the wire8 stage by AND with wire8, so none of these fields may be
        // reassigned in between.
        state.wire116 = state.wire24 & ~state.wire76;
        state.wire116 = state.wire79 ^ state.wire116;
        state.wire91 = state.wire0 | state.wire116;
        state.wire91 = state.wire113 ^ state.wire91;
        state.wire116 = state.wire0 | state.wire116;
        state.wire116 = state.wire76 ^ state.wire116;
        state.wire113 = state.wire24 & ~state.wire32;
        state.wire113 = state.wire120 ^ state.wire113;
        state.wire113 = state.wire0 | state.wire113;
        state.wire113 = state.wire142 ^ state.wire113;
        state.wire79 = state.wire24 & ~state.wire79;
        state.wire79 = state.wire164 ^ state.wire79;
        state.wire79 = state.wire0 | state.wire79;
        state.wire79 = state.wire161 ^ state.wire79;
        state.wire161 = state.wire24 & ~state.wire32;
        state.wire161 = state.wire32 ^ state.wire161;
        state.wire164 = state.wire161 & ~state.wire0;
        state.wire164 = state.wire24 ^ state.wire164;
        state.wire161 = state.wire0 | state.wire161;
        state.wire76 = state.wire24 & state.wire76;
        state.wire76 = state.wire32 ^ state.wire76;
        state.wire161 = state.wire76 ^ state.wire161;
        state.wire142 = state.wire0 | state.wire76;
        state.wire142 = state.wire103 ^ state.wire142;
        state.wire120 = state.wire24 & ~state.wire32;
        state.wire120 = state.wire0 | state.wire120;
        state.wire120 = state.wire126 ^ state.wire120;
        state.wire150 = state.wire24 & state.wire150;
        state.wire150 = state.wire16 ^ state.wire150;
        state.wire150 = state.wire0 & state.wire150;
        state.wire150 = state.wire103 ^ state.wire150;
        state.wire87 = state.wire163 ^ state.wire87;
        state.wire87 = state.wire57 | state.wire87;
        state.wire87 = state.wire108 ^ state.wire87;
        state.wire87 = state.wire87 & state.wire27;
        state.wire87 = state.wire75 ^ state.wire87;
        // wire44 is updated and paired with wire6, wire28 and wire36. Several results feed the
        // wire60 stage: wire71, wire111, wire13, wire160, wire115, wire128, wire94, wire92 and
        // wire59.
        state.wire44 = state.wire87 ^ state.wire44;
        state.wire87 = state.wire44 & ~state.wire6;
        state.wire75 = state.wire6 & ~state.wire44;
        state.wire108 = state.wire75 & ~state.wire28;
        state.wire108 = state.wire75 ^ state.wire108;
        state.wire108 = state.wire108 & ~state.wire36;
        state.wire75 = state.wire75 & ~state.wire28;
        state.wire75 = state.wire87 ^ state.wire75;
        state.wire163 = state.wire75 & ~state.wire36;
        state.wire75 = state.wire75 & ~state.wire36;
        // wire103 is reused for wire44 ^ wire6, since its wire24-stage value has already been
        // consumed by the wire150 sum.
        state.wire103 = state.wire44 ^ state.wire6;
        state.wire126 = state.wire103 & ~state.wire28;
        state.wire162 = state.wire44 & state.wire6;
        state.wire115 = state.wire6 & ~state.wire162;
        state.wire71 = state.wire115 ^ state.wire71;
        state.wire125 = state.wire28 | state.wire115;
        state.wire125 = state.wire87 ^ state.wire125;
        state.wire125 = state.wire125 ^ state.wire36;
        state.wire111 = state.wire115 ^ state.wire111;
        state.wire134 = state.wire111 & ~state.wire36;
        state.wire75 = state.wire111 ^ state.wire75;
        state.wire13 = state.wire162 ^ state.wire13;
        state.wire160 = state.wire13 ^ state.wire160;
        state.wire92 = state.wire162 & ~state.wire28;
        state.wire92 = state.wire92 & ~state.wire36;
        state.wire92 = state.wire115 ^ state.wire92;
        state.wire115 = state.wire28 | state.wire162;
        state.wire67 = state.wire6 | state.wire44;
        state.wire114 = state.wire67 & ~state.wire28;
        state.wire123 = state.wire28 | state.wire67;
        state.wire123 = state.wire67 ^ state.wire123;
        state.wire123 = state.wire123 ^ state.wire36;
        state.wire59 = state.wire28 | state.wire67;
        state.wire59 = state.wire87 ^ state.wire59;
        // wire72 still holds wire6 | wire36 from the wire36 update. XORing in wire59 gives the
        // value that the wire60 stage masks before it reaches wire23.
        state.wire72 = state.wire59 ^ state.wire72;
        state.wire59 = state.wire67 & ~state.wire28;
        state.wire59 = state.wire162 ^ state.wire59;
        state.wire59 = state.wire59 & ~state.wire36;
        state.wire87 = state.wire67 & ~state.wire6;
        state.wire163 = state.wire87 ^ state.wire163;
        state.wire126 = state.wire87 ^ state.wire126;
        state.wire128 = state.wire126 ^ state.wire128;
        state.wire126 = state.wire36 & ~state.wire126;
        state.wire126 = state.wire111 ^ state.wire126;
        state.wire111 = state.wire28 | state.wire87;
        state.wire111 = state.wire162 ^ state.wire111;
        state.wire134 = state.wire111 ^ state.wire134;
        state.wire114 = state.wire87 ^ state.wire114;
        state.wire114 = state.wire36 | state.wire114;
        state.wire114 = state.wire13 ^ state.wire114;
        state.wire67 = state.wire28 | state.wire67;
        state.wire67 = state.wire103 ^ state.wire67;
        state.wire59 = state.wire67 ^ state.wire59;
        // wire48 still holds the selector value from its early update. It is masked by the
        // incoming wire78, XORed with the incoming wire69, and ORed into wire86, then XORed with
        // the wire131 result formed from it earlier, before reaching wire1.
        state.wire48 = state.wire78 & state.wire48;
        state.wire48 = state.wire69 ^ state.wire48;
        state.wire86 = state.wire48 | state.wire86;
        state.wire86 = state.wire131 ^ state.wire86;
        // wire1 drives the statements that follow, together with wire17, wire25, wire33, wire9 and
        // wire63. It is not reassigned and is also used as a mask for the incoming wire127,
        // wire137 and wire64.
        state.wire1 = state.wire86 ^ state.wire1;
        state.wire86 = state.wire17 & state.wire1;
        state.wire131 = state.wire17 & ~state.wire86;
        state.wire131 = state.wire25 | state.wire131;
        state.wire131 = state.wire33 & state.wire131;
        state.wire73 = state.wire86 ^ state.wire73;
        state.wire73 = state.wire33 & ~state.wire73;
        state.wire133 = state.wire73 ^ state.wire133;
        state.wire133 = state.wire63 | state.wire133;
        state.wire73 = state.wire86 & ~state.wire25;
        state.wire73 = state.wire86 ^ state.wire73;
        state.wire86 = state.wire33 & state.wire73;
        state.wire73 = state.wire33 & ~state.wire73;
        // wire48 is reused for wire1 ^ wire17 now that the selector value has been consumed.
        // wire69 and wire78 both take wire25 | wire48, and wire78 is then XORed with wire48, which
        // leaves wire25 & ~wire48.
        state.wire48 = state.wire1 ^ state.wire17;
        state.wire69 = state.wire25 | state.wire48;
        state.wire78 = state.wire25 | state.wire48;
        state.wire78 = state.wire48 ^ state.wire78;
        state.wire78 = state.wire33 & ~state.wire78;
        state.wire67 = state.wire48 & ~state.wire25;
        state.wire67 = state.wire48 ^ state.wire67;
        state.wire86 = state.wire67 ^ state.wire86;
        state.wire131 = state.wire67 ^ state.wire131;
        state.wire85 = state.wire48 ^ state.wire85;
        state.wire78 = state.wire85 ^ state.wire78;
        state.wire78 = state.wire9 | state.wire78;
        state.wire78 = state.wire131 ^ state.wire78;
        state.wire78 = state.wire63 | state.wire78;
        state.wire131 = state.wire33 & state.wire85;
        state.wire85 = state.wire85 & ~state.wire33;
        state.wire48 = state.wire25 | state.wire48;
        state.wire48 = state.wire1 ^ state.wire48;
        state.wire67 = state.wire1 & ~state.wire17;
        state.wire67 = state.wire67 ^ state.wire25;
        state.wire85 = state.wire67 ^ state.wire85;
        state.wire103 = state.wire25 | state.wire1;
        state.wire103 = state.wire33 & ~state.wire103;
        state.wire103 = state.wire48 ^ state.wire103;
        state.wire103 = state.wire103 & ~state.wire9;
        state.wire48 = state.wire1 | state.wire17;
        state.wire13 = state.wire33 & state.wire48;
        state.wire13 = state.wire67 ^ state.wire13;
        state.wire103 = state.wire13 ^ state.wire103;
        state.wire48 = state.wire48 & ~state.wire17;
        state.wire131 = state.wire48 ^ state.wire131;
        state.wire131 = state.wire9 | state.wire131;
        state.wire131 = state.wire86 ^ state.wire131;
        state.wire131 = state.wire63 & state.wire131;
        state.wire65 = state.wire1 | state.wire65;
        state.wire65 = state.wire97 ^ state.wire65;
        state.wire60 = state.wire65 ^ state.wire60;
        state.wire65 = state.wire38 | state.wire60;
        state.wire128 = state.wire60 & ~state.wire128;
        state.wire128 = state.wire75 ^ state.wire128;
        state.wire71 = state.wire60 & state.wire71;
        state.wire71 = state.wire108 ^ state.wire71;
        state.wire71 = state.wire71 | state.wire52;
        state.wire108 = state.wire60 & ~state.wire22;
        state.wire75 = state.wire22 | state.wire108;
        state.wire94 = state.wire60 & ~state.wire94;
        state.wire94 = state.wire134 ^ state.wire94;
        state.wire115 = state.wire60 & ~state.wire115;
        state.wire115 = state.wire163 ^ state.wire115;
        state.wire115 = state.wire52 | state.wire115;
        state.wire163 = state.wire22 | state.wire60;
        state.wire92 = state.wire60 & state.wire92;
        state.wire92 = state.wire125 ^ state.wire92;
        state.wire71 = state.wire92 ^ state.wire71;
        // This is the only assignment to wire3 in transform. Its incoming value was read in the
        // wire57 and wire19 stages; the new value is read only by the wire57 products near the
        // end.
        state.wire3 = state.wire71 ^ state.wire3;
        state.wire59 = state.wire60 & ~state.wire59;
        state.wire59 = state.wire126 ^ state.wire59;
        state.wire115 = state.wire59 ^ state.wire115;
        // wire115 keeps this value, which includes wire17, until the wire40 stage ANDs it with
        // wire89. It is then read again with wire134 in the last statements.
        state.wire115 = state.wire115 ^ state.wire17;
        state.wire59 = state.wire60 & state.wire22;
        state.wire126 = state.wire22 & ~state.wire60;
        state.wire71 = state.wire38 & ~state.wire126;
        state.wire92 = state.wire22 & ~state.wire126;
        state.wire72 = state.wire60 & state.wire72;
        state.wire72 = state.wire123 ^ state.wire72;
        state.wire72 = state.wire52 | state.wire72;
        state.wire72 = state.wire94 ^ state.wire72;
        // wire23 is updated here. Its incoming value masked the wire15 chains, and the new one is
        // ANDed with the updated wire15 in the wire40 stage.
        state.wire23 = state.wire72 ^ state.wire23;
        state.wire160 = state.wire60 & state.wire160;
        state.wire160 = state.wire114 ^ state.wire160;
        state.wire160 = state.wire160 & ~state.wire52;
        state.wire160 = state.wire128 ^ state.wire160;
        // wire5 is updated here. Its incoming value was read in the wire37 stage, and the new
        // value is read with wire27, wire84, the new wire37 and wire21 below.
        state.wire5 = state.wire160 ^ state.wire5;
        state.wire160 = state.wire60 ^ state.wire22;
        state.wire127 = state.wire1 | state.wire127;
        state.wire127 = state.wire80 ^ state.wire127;
        state.wire10 = state.wire127 ^ state.wire10;
        state.wire127 = state.wire1 & ~state.wire25;
        state.wire127 = state.wire17 ^ state.wire127;
        state.wire73 = state.wire127 ^ state.wire73;
        state.wire127 = state.wire25 | state.wire1;
        state.wire127 = state.wire1 ^ state.wire127;
        state.wire80 = state.wire33 & ~state.wire127;
        state.wire80 = state.wire69 ^ state.wire80;
        state.wire80 = state.wire9 | state.wire80;
        state.wire137 = state.wire1 | state.wire137;
        state.wire137 = state.wire152 ^ state.wire137;
        state.wire8 = state.wire137 ^ state.wire8;
        // Each term prepared after the wire24 update is ANDed with wire8, XORed with a partner
        // term and then gated by wire62 through AND, OR or AND-NOT. The sums go to wire41, wire27,
        // wire31 and wire84.
        state.wire151 = state.wire8 & state.wire151;
        state.wire151 = state.wire116 ^ state.wire151;
        state.wire151 = state.wire62 & state.wire151;
        state.wire157 = state.wire8 & state.wire157;
        state.wire157 = state.wire79 ^ state.wire157;
        state.wire157 = state.wire157 | state.wire62;
        state.wire76 = state.wire8 & state.wire76;
        state.wire76 = state.wire139 ^ state.wire76;
        state.wire76 = state.wire62 | state.wire76;
        state.wire120 = state.wire8 & state.wire120;
        state.wire120 = state.wire91 ^ state.wire120;
        state.wire120 = state.wire120 & ~state.wire62;
        state.wire161 = state.wire8 & state.wire161;
        state.wire161 = state.wire113 ^ state.wire161;
        state.wire76 = state.wire161 ^ state.wire76;
        // wire41 is updated here. The products of wire57 and wire41 after the wire57 update read
        // this new value.
        state.wire41 = state.wire76 ^ state.wire41;
        state.wire164 = state.wire8 & ~state.wire164;
        state.wire164 = state.wire142 ^ state.wire164;
        state.wire157 = state.wire164 ^ state.wire157;
        // wire27 is updated here. Its incoming value masked the wire19 chains, and the new value
        // is used with wire5 and with the updated wire19.
        state.wire27 = state.wire157 ^ state.wire27;
        state.wire157 = state.wire5 & ~state.wire27;
        state.wire157 = state.wire5 ^ state.wire157;
        state.wire142 = state.wire27 | state.wire5;
        state.wire76 = state.wire5 ^ state.wire27;
        state.wire161 = state.wire5 & ~state.wire27;
        state.wire151 = state.wire164 ^ state.wire151;
        state.wire31 = state.wire151 ^ state.wire31;
        state.wire110 = state.wire8 & state.wire110;
        state.wire110 = state.wire150 ^ state.wire110;
        state.wire120 = state.wire110 ^ state.wire120;
        // wire84 is updated here. Its incoming value masked terms in the wire37 stage, and the new
        // value gates the wire21 products.
        state.wire84 = state.wire120 ^ state.wire84;
        state.wire120 = state.wire5 | state.wire84;
        state.wire110 = state.wire5 & ~state.wire84;
        state.wire64 = state.wire64 & ~state.wire1;
        state.wire64 = state.wire145 ^ state.wire64;
        state.wire58 = state.wire64 ^ state.wire58;
        state.wire64 = state.wire42 & state.wire58;
        // wire145 = wire34 ^ wire58 is reused many times in the wire26 stage, alone and after
        // masking with wire26 and wire42.
        state.wire145 = state.wire34 ^ state.wire58;
        state.wire150 = state.wire42 & state.wire145;
        state.wire151 = state.wire34 & ~state.wire58;
        state.wire164 = state.wire58 | state.wire151;
        state.wire113 = state.wire34 | state.wire58;
        state.wire91 = state.wire58 & ~state.wire34;
        state.wire139 = state.wire58 & ~state.wire91;
        state.wire79 = state.wire50 & ~state.wire91;
        state.wire116 = state.wire1 & ~state.wire25;
        state.wire137 = state.wire116 & ~state.wire33;
        state.wire137 = state.wire9 | state.wire137;
        state.wire137 = state.wire85 ^ state.wire137;
        state.wire133 = state.wire137 ^ state.wire133;
        state.wire40 = state.wire133 ^ state.wire40;
        // wire140 still holds the term built from wire149, wire107, wire115, wire32 and wire162 in
        // the wire24 stage. ANDed with ~wire40 and XORed with wire136, it is folded into wire15.
        state.wire140 = state.wire40 & ~state.wire140;
        state.wire140 = state.wire136 ^ state.wire140;
        state.wire15 = state.wire140 ^ state.wire15;
        state.wire140 = state.wire15 & ~state.wire23;
        state.wire136 = state.wire31 | state.wire15;
        state.wire133 = state.wire15 & state.wire23;
        state.wire89 = state.wire40 & ~state.wire89;
        state.wire89 = state.wire158 ^ state.wire89;
        state.wire89 = state.wire89 ^ state.wire1;
        state.wire158 = state.wire89 & state.wire115;
        state.wire95 = state.wire40 & ~state.wire95;
        state.wire95 = state.wire107 ^ state.wire95;
        // This is the second and last update of wire37. The products of wire37 with wire21 and
        // wire5 that follow use this value.
        state.wire37 = state.wire95 ^ state.wire37;
        state.wire95 = state.wire37 & ~state.wire5;
        state.wire107 = state.wire5 | state.wire37;
        state.wire93 = state.wire40 & state.wire93;
        state.wire93 = state.wire159 ^ state.wire93;
        state.wire19 = state.wire93 ^ state.wire19;
        state.wire93 = state.wire19 & ~state.wire27;
        state.wire159 = state.wire27 | state.wire19;
        state.wire116 = state.wire33 & state.wire116;
        state.wire116 = state.wire127 ^ state.wire116;
        state.wire116 = state.wire9 | state.wire116;
        state.wire116 = state.wire73 ^ state.wire116;
        state.wire131 = state.wire116 ^ state.wire131;
        // wire26 is updated here and drives the products that follow, together with wire34,
        // wire58, wire42, wire50, wire135, wire2 and wire105. The sums are folded into wire7,
        // wire21, wire57, wire47, wire134 and wire39.
        state.wire26 = state.wire131 ^ state.wire26;
        state.wire131 = state.wire26 & ~state.wire113;
        state.wire131 = state.wire42 & state.wire131;
        state.wire73 = state.wire26 & ~state.wire58;
        state.wire73 = state.wire42 | state.wire73;
        state.wire113 = state.wire113 ^ state.wire26;
        state.wire131 = state.wire113 ^ state.wire131;
        state.wire127 = state.wire26 & state.wire34;
        state.wire127 = state.wire58 ^ state.wire127;
        state.wire127 = state.wire42 & state.wire127;
        state.wire137 = state.wire26 & ~state.wire91;
        state.wire137 = state.wire151 ^ state.wire137;
        state.wire85 = state.wire42 & state.wire137;
        state.wire85 = state.wire139 ^ state.wire85;
        state.wire152 = state.wire26 & state.wire164;
        state.wire152 = state.wire34 ^ state.wire152;
        state.wire64 = state.wire152 ^ state.wire64;
        state.wire64 = state.wire50 & state.wire64;
        state.wire152 = state.wire135 | state.wire26;
        state.wire69 = state.wire2 | state.wire152;
        state.wire152 = state.wire2 | state.wire152;
        state.wire152 = state.wire26 ^ state.wire152;
        state.wire128 = state.wire26 & ~state.wire34;
        state.wire128 = state.wire145 ^ state.wire128;
        state.wire114 = state.wire42 & state.wire128;
        state.wire128 = state.wire128 & ~state.wire42;
        state.wire72 = state.wire26 & ~state.wire139;
        state.wire72 = state.wire58 ^ state.wire72;
        state.wire94 = state.wire26 & state.wire135;
        state.wire123 = state.wire94 & ~state.wire34;
        state.wire123 = state.wire118 ^ state.wire123;
        state.wire123 = state.wire123 & ~state.wire105;
        state.wire125 = state.wire94 & ~state.wire2;
        state.wire134 = state.wire94 ^ state.wire2;
        state.wire134 = state.wire134 | state.wire34;
        state.wire134 = state.wire94 ^ state.wire134;
        state.wire134 = state.wire105 | state.wire134;
        state.wire97 = state.wire26 & ~state.wire91;
        state.wire97 = state.wire91 ^ state.wire97;
        state.wire97 = state.wire97 & ~state.wire42;
        state.wire97 = state.wire137 ^ state.wire97;
        state.wire79 = state.wire97 ^ state.wire79;
        state.wire97 = state.wire135 ^ state.wire26;
        state.wire69 = state.wire97 ^ state.wire69;
        state.wire137 = state.wire34 & state.wire69;
        state.wire137 = state.wire105 | state.wire137;
        state.wire69 = state.wire34 & ~state.wire69;
        state.wire86 = state.wire2 | state.wire97;
        state.wire48 = state.wire86 | state.wire34;
        state.wire48 = state.wire152 ^ state.wire48;
        state.wire134 = state.wire48 ^ state.wire134;
        state.wire134 = state.wire10 & state.wire134;
        state.wire86 = state.wire86 & ~state.wire34;
        state.wire48 = state.wire26 & ~state.wire135;
        state.wire96 = state.wire48 ^ state.wire96;
        state.wire96 = state.wire96 & ~state.wire105;
        state.wire152 = state.wire48 ^ state.wire2;
        state.wire48 = state.wire26 & ~state.wire48;
        state.wire48 = state.wire2 | state.wire48;
        state.wire48 = state.wire94 ^ state.wire48;
        state.wire48 = state.wire34 & ~state.wire48;
        state.wire48 = state.wire97 ^ state.wire48;
        state.wire13 = state.wire26 & state.wire91;
        state.wire13 = state.wire91 ^ state.wire13;
        state.wire13 = state.wire42 & ~state.wire13;
        state.wire13 = state.wire113 ^ state.wire13;
        state.wire64 = state.wire13 ^ state.wire64;
        state.wire13 = state.wire26 & ~state.wire34;
        state.wire13 = state.wire58 ^ state.wire13;
        state.wire128 = state.wire13 ^ state.wire128;
        state.wire128 = state.wire50 & ~state.wire128;
        state.wire113 = state.wire42 & ~state.wire13;
        state.wire113 = state.wire72 ^ state.wire113;
        state.wire113 = state.wire50 & state.wire113;
        state.wire72 = state.wire26 & ~state.wire145;
        state.wire72 = state.wire145 ^ state.wire72;
        state.wire150 = state.wire72 ^ state.wire150;
        state.wire150 = state.wire50 & ~state.wire150;
        state.wire150 = state.wire85 ^ state.wire150;
        state.wire150 = state.wire4 | state.wire150;
        state.wire72 = state.wire42 & ~state.wire72;
        state.wire85 = state.wire26 & ~state.wire151;
        state.wire85 = state.wire145 ^ state.wire85;
        state.wire85 = state.wire42 | state.wire85;
        state.wire85 = state.wire13 ^ state.wire85;
        state.wire113 = state.wire85 ^ state.wire113;
        state.wire150 = state.wire113 ^ state.wire150;
        state.wire7 = state.wire150 ^ state.wire7;
        // This reads the wire7 value XORed in on the line above, not the earlier one. wire136 here
        // is wire31 | wire15, built from the updated wire31 and wire15.
        state.wire136 = state.wire7 & state.wire136;
        state.wire150 = state.wire26 & ~state.wire34;
        state.wire150 = state.wire139 ^ state.wire150;
        state.wire139 = state.wire42 & ~state.wire150;
        state.wire139 = state.wire150 ^ state.wire139;
        state.wire150 = state.wire26 & state.wire58;
        state.wire150 = state.wire145 ^ state.wire150;
        state.wire145 = state.wire42 & state.wire150;
        state.wire145 = state.wire34 ^ state.wire145;
        state.wire145 = state.wire50 & state.wire145;
        state.wire145 = state.wire127 ^ state.wire145;
        state.wire145 = state.wire4 | state.wire145;
        state.wire73 = state.wire150 ^ state.wire73;
        state.wire128 = state.wire73 ^ state.wire128;
        state.wire145 = state.wire128 ^ state.wire145;
        state.wire21 = state.wire145 ^ state.wire21;
        state.wire145 = state.wire37 & ~state.wire21;
        // wire37 & ~(wire37 & ~wire21) reduces to wire37 & wire21.
        state.wire128 = state.wire37 & ~state.wire145;
        state.wire107 = state.wire145 ^ state.wire107;
        state.wire107 = state.wire107 & ~state.wire84;
        state.wire107 = state.wire21 ^ state.wire107;
        state.wire73 = state.wire5 | state.wire145;
        state.wire73 = state.wire37 ^ state.wire73;
        state.wire73 = state.wire84 | state.wire73;
        state.wire150 = state.wire5 | state.wire145;
        state.wire127 = state.wire145 & ~state.wire5;
        state.wire113 = state.wire21 & ~state.wire37;
        state.wire85 = state.wire5 | state.wire113;
        state.wire13 = state.wire5 | state.wire113;
        state.wire13 = state.wire128 ^ state.wire13;
        state.wire128 = state.wire37 | state.wire113;
        state.wire85 = state.wire128 ^ state.wire85;
        state.wire85 = state.wire84 | state.wire85;
        state.wire128 = state.wire128 & ~state.wire5;
        state.wire128 = state.wire21 ^ state.wire128;
        state.wire85 = state.wire128 ^ state.wire85;
        state.wire113 = state.wire113 & ~state.wire5;
        state.wire113 = state.wire145 ^ state.wire113;
        state.wire110 = state.wire113 ^ state.wire110;
        state.wire113 = state.wire37 | state.wire21;
        state.wire95 = state.wire113 ^ state.wire95;
        state.wire113 = state.wire84 & ~state.wire95;
        state.wire113 = state.wire21 ^ state.wire113;
        state.wire73 = state.wire95 ^ state.wire73;
        state.wire95 = state.wire21 ^ state.wire5;
        state.wire145 = state.wire95 | state.wire84;
        state.wire145 = state.wire127 ^ state.wire145;
        state.wire95 = state.wire95 | state.wire84;
        state.wire95 = state.wire13 ^ state.wire95;
        state.wire13 = state.wire21 ^ state.wire37;
        state.wire150 = state.wire13 ^ state.wire150;
        state.wire120 = state.wire150 ^ state.wire120;
        state.wire150 = state.wire26 & state.wire164;
        state.wire72 = state.wire150 ^ state.wire72;
        state.wire72 = state.wire50 & state.wire72;
        state.wire72 = state.wire131 ^ state.wire72;
        state.wire72 = state.wire72 & ~state.wire4;
        state.wire72 = state.wire79 ^ state.wire72;
        // This is the second and last update of wire57. It is paired with the updated wire41 and
        // wire3 in the statements that follow.
        state.wire57 = state.wire72 ^ state.wire57;
        state.wire72 = state.wire57 & ~state.wire41;
        state.wire79 = state.wire57 & ~state.wire41;
        state.wire131 = state.wire57 & state.wire41;
        state.wire150 = state.wire57 & state.wire41;
        state.wire13 = state.wire57 & state.wire3;
        state.wire127 = state.wire41 ^ state.wire57;
        state.wire127 = state.wire3 & state.wire127;
        state.wire128 = state.wire57 & state.wire41;
        // wire164 has held wire58 | (wire34 & ~wire58), that is wire34 | wire58, since the wire58
        // update. It is ANDed with wire26 and then combined with wire151, wire114, wire139 and
        // wire64 on its way to wire47.
        state.wire164 = state.wire26 & state.wire164;
        state.wire164 = state.wire151 ^ state.wire164;
        state.wire114 = state.wire164 ^ state.wire114;
        state.wire114 = state.wire50 & ~state.wire114;
        state.wire114 = state.wire139 ^ state.wire114;
        state.wire114 = state.wire114 & ~state.wire4;
        state.wire114 = state.wire64 ^ state.wire114;
        state.wire47 = state.wire114 ^ state.wire47;
        state.wire114 = state.wire135 & ~state.wire26;
        // (wire135 & ~wire26) | wire26 reduces to wire135 | wire26. The next statements strip
        // wire2 and wire34 from that value to build the wire10-gated term.
        state.wire64 = state.wire114 | state.wire26;
        state.wire139 = state.wire64 & ~state.wire2;
        state.wire139 = state.wire135 ^ state.wire139;
        state.wire86 = state.wire139 ^ state.wire86;
        state.wire137 = state.wire86 ^ state.wire137;
        state.wire134 = state.wire137 ^ state.wire134;
        state.wire134 = state.wire134 ^ state.wire25;
        state.wire137 = state.wire115 | state.wire134;
        state.wire86 = state.wire134 & ~state.wire115;
        state.wire164 = state.wire115 | state.wire134;
        state.wire151 = state.wire134 & ~state.wire115;
        state.wire69 = state.wire139 ^ state.wire69;
        state.wire64 = state.wire64 & ~state.wire2;
        state.wire64 = state.wire64 & ~state.wire34;
        state.wire64 = state.wire125 ^ state.wire64;
        state.wire64 = state.wire10 & ~state.wire64;
        state.wire141 = state.wire114 ^ state.wire141;
        state.wire141 = state.wire141 | state.wire34;
        state.wire141 = state.wire2 ^ state.wire141;
        state.wire141 = state.wire105 | state.wire141;
        state.wire125 = state.wire2 | state.wire114;
        state.wire125 = state.wire135 ^ state.wire125;
        state.wire91 = state.wire34 & state.wire125;
        state.wire91 = state.wire152 ^ state.wire91;
        state.wire91 = state.wire91 & ~state.wire105;
        state.wire91 = state.wire48 ^ state.wire91;
        state.wire125 = state.wire125 & ~state.wire34;
        state.wire125 = state.wire97 ^ state.wire125;
        state.wire141 = state.wire125 ^ state.wire141;
        state.wire125 = state.wire114 & ~state.wire2;
        // (wire114 & ~wire2) ^ wire114 keeps wire114 & wire2, and since wire114 = wire135 &
        // ~wire26, this equals wire135 & wire2 & ~wire26.
        state.wire125 = state.wire114 ^ state.wire125;
        state.wire125 = state.wire34 & state.wire125;
        state.wire125 = state.wire118 ^ state.wire125;
        state.wire123 = state.wire125 ^ state.wire123;
        state.wire123 = state.wire10 & ~state.wire123;
        state.wire123 = state.wire91 ^ state.wire123;
        // wire39 is updated here. The products of wire39 with wire31 in the final statements stay
        // in the state when transform returns.
        state.wire39 = state.wire123 ^ state.wire39;
        state.wire123 = state.wire39 & ~state.wire31;
        state.wire91 = state.wire31 ^ state.wire39;
        state.wire125 = state.wire39 & ~state.wire31;
        state.wire118 = state.wire39 & state.wire31;
        state.wire48 = state.wire39 & state.wire31;
        state.wire67 = state.wire2 | state.wire114;
        state.wire67 = state.wire97 ^ state.wire67;
    }
}

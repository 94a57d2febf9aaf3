package unnamed;

/**
 * The int words that the Bitslice* transforms read and rewrite in place.
 */
final class CipherState {
    int A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a, aA, aB,
        aC, aD, aE, aF, aG, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY,
        aZ, aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av,
        aw, ax, ay, az, b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR,
        bS, bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn, bo,
        bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz, c, cA, cB, cC, cD, cE, cF, cG, cH, cI, cJ, cK,
        cL, cM, ca, cb, cc, cd, ce, cf, cg, ch, ci, cj, ck, cm, cn, co, cp, cq, cr, ct, cu, cv, cx,
        cy, cz, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, wire0, wire1, wire10,
        wire100, wire101, wire102, wire103, wire104, wire105, wire106, wire107, wire108, wire109,
        wire11, wire110, wire111, wire112, wire113, wire114, wire115, wire116, wire117, wire118,
        wire119, wire12, wire120, wire121, wire122, wire123, wire124, wire125, wire126, wire127,
        wire128, wire129, wire13, wire130, wire131, wire132, wire133, wire134, wire135, wire136,
        wire137, wire138, wire139, wire14, wire140, wire141, wire142, wire143, wire144, wire145,
        wire146, wire147, wire148, wire149, wire15, wire150, wire151, wire152, wire153, wire154,
        wire155, wire156, wire157, wire158, wire159, wire16, wire160, wire161, wire162, wire163,
        wire164, wire165, wire166, wire167, wire168, wire169, wire17, wire170, wire171, wire172,
        wire173, wire174, wire175, wire176, wire177, wire178, wire179, wire18, wire180, wire181,
        wire182, wire183, wire184, wire185, wire186, wire187, wire188, wire19, wire2, wire20,
        wire21, wire22, wire23, wire24, wire25, wire26, wire27, wire28, wire29, wire3, wire30,
        wire31, wire32, wire33, wire34, wire35, wire36, wire37, wire38, wire39, wire4, wire40,
        wire41, wire42, wire43, wire44, wire45, wire46, wire47, wire48, wire49, wire5, wire50,
        wire51, wire52, wire53, wire54, wire55, wire56, wire57, wire58, wire59, wire6, wire60,
        wire61, wire62, wire63, wire64, wire65, wire66, wire67, wire68, wire69, wire7, wire70,
        wire71, wire72, wire73, wire74, wire75, wire76, wire77, wire78, wire79, wire8, wire80,
        wire81, wire82, wire83, wire84, wire85, wire86, wire87, wire88, wire89, wire9, wire90,
        wire91, wire92, wire93, wire94, wire95, wire96, wire97, wire98, wire99, x, y, z;
}

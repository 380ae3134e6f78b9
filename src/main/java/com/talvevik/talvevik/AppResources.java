/*
 * Holds fixed int values in fourteen nested groups, each a public static final class inside
 * AppResources, which other code reads by qualified name such as AppResources.StringIds.a. There
 * are no methods and no call order: each group's values are assigned by its static field
 * initializers the first time that nested class is initialized, and initializing one group does
 * not initialize the outer class or any other group. Within each group every value shares the same
 * upper four hex digits, for example 0x7f04 throughout AttrIds and 0x7f13 throughout StringIds.
 * Those prefixes differ from group to group, so a value from one group never equals a value from
 * another. The fields are not final, so they act as shared mutable static state rather than
 * compile-time constants.
 */
package com.talvevik.talvevik;

/**
 * The outer class declares no fields or methods of its own and only scopes the nested groups. The
 * groups are static nested classes, so reaching any of them needs no AppResources instance.
 */
public final class AppResources {

  /**
   * AnimIds holds a single value. Like every group here it is declared final, so it cannot be
   * subclassed and its field set is exactly what is written below.
   */
  public final static class AnimIds {

    /**
     * Because a is public static but not final, Java does not treat it as a constant variable.
     * Each reader fetches the field at run time instead of having 0x7f010030 copied into its own
     * class file, and the field cannot be used as a switch case label. An assignment to it from
     * anywhere is seen by every later reader in the same class loader.
     */
    public static int a = 0x7f010030;
  }
  /**
   * ArrayIds runs a through g over seven consecutive values, 0x7f030000 to 0x7f030006. Here letter
   * order and numeric order agree with no gaps, which several later groups do not keep.
   */
  public final static class ArrayIds {

    public static int a = 0x7f030000;
    public static int b = 0x7f030001;
    public static int c = 0x7f030002;
    public static int d = 0x7f030003;
    public static int e = 0x7f030004;
    public static int f = 0x7f030005;
    /**
     * g is a plus 6, matching its place as the seventh letter. This offset-from-a relation holds
     * only inside this contiguous run and must not be assumed in other groups.
     */
    public static int g = 0x7f030006;
  }
  /**
   * AttrIds names follow a sequence that matches ascending value rather than declaration order.
   * The lowercase single letters come first (a is 0x7f04010a, the lowest), then the uppercase
   * ones, then the same lowercase-then-uppercase pass with suffix 0, then suffixes 1, 2 and 3. The
   * fields are declared in character order instead, with uppercase before lowercase, so the first
   * declared field, A, is not the smallest value.
   */
  public final static class AttrIds {

    /**
     * This is the handover between passes: z is 0x7f040123 and A follows one higher at 0x7f040124.
     * Likewise Z at 0x7f04013d is followed by a0 at 0x7f04013e, so each pass begins where the
     * previous one ended.
     */
    public static int A = 0x7f040124;
    /**
     * A0 at 0x7f040158 picks up right after z0 at 0x7f040157. Z0 at 0x7f040171 then hands over to
     * a1 at 0x7f040172.
     */
    public static int A0 = 0x7f040158;
    /**
     * A1 at 0x7f040191 follows z1 at 0x7f040190 by one. The k1 gap earlier in the suffix-1 pass
     * therefore does not repeat at this handover.
     */
    public static int A1 = 0x7f040191;
    /**
     * A2 at 0x7f0401c5 follows z2 at 0x7f0401c4. Z2 at 0x7f0401de is then followed by a3 at
     * 0x7f0401df.
     */
    public static int A2 = 0x7f0401c5;
    public static int B = 0x7f040125;
    public static int B0 = 0x7f040159;
    public static int B1 = 0x7f040192;
    public static int B2 = 0x7f0401c6;
    public static int C = 0x7f040126;
    public static int C0 = 0x7f04015a;
    public static int C1 = 0x7f040193;
    public static int C2 = 0x7f0401c7;
    public static int D = 0x7f040127;
    public static int D0 = 0x7f04015b;
    public static int D1 = 0x7f040194;
    public static int D2 = 0x7f0401c8;
    public static int E = 0x7f040128;
    public static int E0 = 0x7f04015c;
    public static int E1 = 0x7f040195;
    public static int E2 = 0x7f0401c9;
    public static int F = 0x7f040129;
    public static int F0 = 0x7f04015d;
    public static int F1 = 0x7f040196;
    public static int F2 = 0x7f0401ca;
    public static int G = 0x7f04012a;
    public static int G0 = 0x7f04015e;
    public static int G1 = 0x7f040197;
    public static int G2 = 0x7f0401cb;
    public static int H = 0x7f04012b;
    public static int H0 = 0x7f04015f;
    public static int H1 = 0x7f040198;
    public static int H2 = 0x7f0401cc;
    public static int I = 0x7f04012c;
    public static int I0 = 0x7f040160;
    public static int I1 = 0x7f040199;
    public static int I2 = 0x7f0401cd;
    public static int J = 0x7f04012d;
    public static int J0 = 0x7f040161;
    public static int J1 = 0x7f04019a;
    public static int J2 = 0x7f0401ce;
    public static int K = 0x7f04012e;
    public static int K0 = 0x7f040162;
    public static int K1 = 0x7f04019b;
    public static int K2 = 0x7f0401cf;
    public static int L = 0x7f04012f;
    public static int L0 = 0x7f040163;
    public static int L1 = 0x7f04019c;
    public static int L2 = 0x7f0401d0;
    public static int M = 0x7f040130;
    public static int M0 = 0x7f040164;
    public static int M1 = 0x7f04019d;
    public static int M2 = 0x7f0401d1;
    public static int N = 0x7f040131;
    public static int N0 = 0x7f040165;
    public static int N1 = 0x7f04019e;
    public static int N2 = 0x7f0401d2;
    public static int O = 0x7f040132;
    public static int O0 = 0x7f040166;
    public static int O1 = 0x7f04019f;
    public static int O2 = 0x7f0401d3;
    public static int P = 0x7f040133;
    public static int P0 = 0x7f040167;
    public static int P1 = 0x7f0401a0;
    public static int P2 = 0x7f0401d4;
    public static int Q = 0x7f040134;
    public static int Q0 = 0x7f040168;
    public static int Q1 = 0x7f0401a1;
    public static int Q2 = 0x7f0401d5;
    public static int R = 0x7f040135;
    public static int R0 = 0x7f040169;
    public static int R1 = 0x7f0401a2;
    public static int R2 = 0x7f0401d6;
    public static int S = 0x7f040136;
    public static int S0 = 0x7f04016a;
    public static int S1 = 0x7f0401a3;
    public static int S2 = 0x7f0401d7;
    public static int T = 0x7f040137;
    public static int T0 = 0x7f04016b;
    public static int T1 = 0x7f0401a4;
    public static int T2 = 0x7f0401d8;
    public static int U = 0x7f040138;
    public static int U0 = 0x7f04016c;
    public static int U1 = 0x7f0401a5;
    public static int U2 = 0x7f0401d9;
    public static int V = 0x7f040139;
    public static int V0 = 0x7f04016d;
    public static int V1 = 0x7f0401a6;
    public static int V2 = 0x7f0401da;
    public static int W = 0x7f04013a;
    public static int W0 = 0x7f04016e;
    public static int W1 = 0x7f0401a7;
    public static int W2 = 0x7f0401db;
    public static int X = 0x7f04013b;
    public static int X0 = 0x7f04016f;
    public static int X1 = 0x7f0401a8;
    public static int X2 = 0x7f0401dc;
    public static int Y = 0x7f04013c;
    public static int Y0 = 0x7f040170;
    public static int Y1 = 0x7f0401a9;
    public static int Y2 = 0x7f0401dd;
    public static int Z = 0x7f04013d;
    public static int Z0 = 0x7f040171;
    public static int Z1 = 0x7f0401aa;
    public static int Z2 = 0x7f0401de;
    /**
     * a is the smallest value in the group. Adding 0x19 gives z at 0x7f040123, so the 26 lowercase
     * letters cover 26 consecutive values.
     */
    public static int a = 0x7f04010a;
    public static int a0 = 0x7f04013e;
    public static int a1 = 0x7f040172;
    public static int a2 = 0x7f0401ab;
    /**
     * a3 at 0x7f0401df begins the last, shortest pass. This pass has lowercase names only.
     */
    public static int a3 = 0x7f0401df;
    public static int b = 0x7f04010b;
    public static int b0 = 0x7f04013f;
    public static int b1 = 0x7f040173;
    public static int b2 = 0x7f0401ac;
    public static int b3 = 0x7f0401e0;
    public static int c = 0x7f04010c;
    public static int c0 = 0x7f040140;
    public static int c1 = 0x7f040174;
    public static int c2 = 0x7f0401ad;
    public static int c3 = 0x7f0401e1;
    public static int d = 0x7f04010d;
    public static int d0 = 0x7f040141;
    public static int d1 = 0x7f040175;
    public static int d2 = 0x7f0401ae;
    public static int d3 = 0x7f0401e2;
    public static int e = 0x7f04010e;
    public static int e0 = 0x7f040142;
    public static int e1 = 0x7f040176;
    public static int e2 = 0x7f0401af;
    public static int e3 = 0x7f0401e3;
    public static int f = 0x7f04010f;
    public static int f0 = 0x7f040143;
    public static int f1 = 0x7f040177;
    public static int f2 = 0x7f0401b0;
    public static int f3 = 0x7f0401e4;
    public static int g = 0x7f040110;
    public static int g0 = 0x7f040144;
    public static int g1 = 0x7f040178;
    public static int g2 = 0x7f0401b1;
    public static int g3 = 0x7f0401e5;
    public static int h = 0x7f040111;
    public static int h0 = 0x7f040145;
    public static int h1 = 0x7f040179;
    public static int h2 = 0x7f0401b2;
    public static int h3 = 0x7f0401e6;
    public static int i = 0x7f040112;
    public static int i0 = 0x7f040146;
    public static int i1 = 0x7f04017a;
    public static int i2 = 0x7f0401b3;
    public static int i3 = 0x7f0401e7;
    public static int j = 0x7f040113;
    public static int j0 = 0x7f040147;
    public static int j1 = 0x7f04017b;
    public static int j2 = 0x7f0401b4;
    public static int j3 = 0x7f0401e8;
    public static int k = 0x7f040114;
    public static int k0 = 0x7f040148;
    /**
     * k1 does not follow j1 by one: j1 is 0x7f04017b and k1 is 0x7f040181. The five values
     * 0x7f04017c through 0x7f040180 therefore have no field in this group. Code that walks from
     * one field to the next by adding 1 would reach values not named here.
     */
    public static int k1 = 0x7f040181;
    public static int k2 = 0x7f0401b5;
    public static int k3 = 0x7f0401e9;
    public static int l = 0x7f040115;
    public static int l0 = 0x7f040149;
    public static int l1 = 0x7f040182;
    public static int l2 = 0x7f0401b6;
    public static int l3 = 0x7f0401ea;
    public static int m = 0x7f040116;
    public static int m0 = 0x7f04014a;
    public static int m1 = 0x7f040183;
    public static int m2 = 0x7f0401b7;
    public static int m3 = 0x7f0401eb;
    public static int n = 0x7f040117;
    public static int n0 = 0x7f04014b;
    public static int n1 = 0x7f040184;
    public static int n2 = 0x7f0401b8;
    public static int n3 = 0x7f0401ec;
    public static int o = 0x7f040118;
    public static int o0 = 0x7f04014c;
    public static int o1 = 0x7f040185;
    public static int o2 = 0x7f0401b9;
    public static int o3 = 0x7f0401ed;
    public static int p = 0x7f040119;
    public static int p0 = 0x7f04014d;
    public static int p1 = 0x7f040186;
    public static int p2 = 0x7f0401ba;
    public static int p3 = 0x7f0401ee;
    public static int q = 0x7f04011a;
    public static int q0 = 0x7f04014e;
    public static int q1 = 0x7f040187;
    public static int q2 = 0x7f0401bb;
    public static int q3 = 0x7f0401ef;
    public static int r = 0x7f04011b;
    public static int r0 = 0x7f04014f;
    public static int r1 = 0x7f040188;
    public static int r2 = 0x7f0401bc;
    public static int r3 = 0x7f0401f0;
    public static int s = 0x7f04011c;
    public static int s0 = 0x7f040150;
    public static int s1 = 0x7f040189;
    public static int s2 = 0x7f0401bd;
    public static int s3 = 0x7f0401f1;
    public static int t = 0x7f04011d;
    public static int t0 = 0x7f040151;
    public static int t1 = 0x7f04018a;
    public static int t2 = 0x7f0401be;
    /**
     * t3 at 0x7f0401f2 is the highest value in the group and ends the sequence. There are no u3
     * through Z3 fields, so the final pass stops partway through the lowercase letters.
     */
    public static int t3 = 0x7f0401f2;
    /**
     * u, like v through z, has only the suffixes 0, 1 and 2, because the suffix-3 pass ended at
     * t3.
     */
    public static int u = 0x7f04011e;
    public static int u0 = 0x7f040152;
    public static int u1 = 0x7f04018b;
    public static int u2 = 0x7f0401bf;
    public static int v = 0x7f04011f;
    public static int v0 = 0x7f040153;
    public static int v1 = 0x7f04018c;
    public static int v2 = 0x7f0401c0;
    public static int w = 0x7f040120;
    public static int w0 = 0x7f040154;
    public static int w1 = 0x7f04018d;
    public static int w2 = 0x7f0401c1;
    public static int x = 0x7f040121;
    public static int x0 = 0x7f040155;
    public static int x1 = 0x7f04018e;
    public static int x2 = 0x7f0401c2;
    public static int y = 0x7f040122;
    public static int y0 = 0x7f040156;
    public static int y1 = 0x7f04018f;
    public static int y2 = 0x7f0401c3;
    public static int z = 0x7f040123;
    public static int z0 = 0x7f040157;
    public static int z1 = 0x7f040190;
    public static int z2 = 0x7f0401c4;
  }
  /**
   * ColorIds uses the same naming order as AttrIds but carries it one suffix further, from a at
   * 0x7f060033 up to t4 at 0x7f0603dc. The values climb by one per name except at the two jumps at
   * x3 and y3.
   */
  public final static class ColorIds {

    /**
     * A at 0x7f06004d follows z at 0x7f06004c. The same step of one joins each pass to the next up
     * to suffix 2; for example Z0 at 0x7f06009a is followed by a1 at 0x7f06009b.
     */
    public static int A = 0x7f06004d;
    public static int A0 = 0x7f060081;
    public static int A1 = 0x7f0600b5;
    public static int A2 = 0x7f0600e9;
    /**
     * A3 at 0x7f0603af continues from z3 at 0x7f0603ae. The suffix-3 uppercase names therefore sit
     * in the high range reached after the jumps at x3 and y3, far from w3 at 0x7f060119.
     */
    public static int A3 = 0x7f0603af;
    public static int B = 0x7f06004e;
    public static int B0 = 0x7f060082;
    public static int B1 = 0x7f0600b6;
    public static int B2 = 0x7f0600ea;
    public static int B3 = 0x7f0603b0;
    public static int C = 0x7f06004f;
    public static int C0 = 0x7f060083;
    public static int C1 = 0x7f0600b7;
    public static int C2 = 0x7f0600eb;
    public static int C3 = 0x7f0603b1;
    public static int D = 0x7f060050;
    public static int D0 = 0x7f060084;
    public static int D1 = 0x7f0600b8;
    public static int D2 = 0x7f0600ec;
    public static int D3 = 0x7f0603b2;
    public static int E = 0x7f060051;
    public static int E0 = 0x7f060085;
    public static int E1 = 0x7f0600b9;
    public static int E2 = 0x7f0600ed;
    public static int E3 = 0x7f0603b3;
    public static int F = 0x7f060052;
    public static int F0 = 0x7f060086;
    public static int F1 = 0x7f0600ba;
    public static int F2 = 0x7f0600ee;
    public static int F3 = 0x7f0603b4;
    public static int G = 0x7f060053;
    public static int G0 = 0x7f060087;
    public static int G1 = 0x7f0600bb;
    public static int G2 = 0x7f0600ef;
    public static int G3 = 0x7f0603b5;
    public static int H = 0x7f060054;
    public static int H0 = 0x7f060088;
    public static int H1 = 0x7f0600bc;
    public static int H2 = 0x7f0600f0;
    public static int H3 = 0x7f0603b6;
    public static int I = 0x7f060055;
    public static int I0 = 0x7f060089;
    public static int I1 = 0x7f0600bd;
    public static int I2 = 0x7f0600f1;
    public static int I3 = 0x7f0603b7;
    public static int J = 0x7f060056;
    public static int J0 = 0x7f06008a;
    public static int J1 = 0x7f0600be;
    public static int J2 = 0x7f0600f2;
    public static int J3 = 0x7f0603b8;
    public static int K = 0x7f060057;
    public static int K0 = 0x7f06008b;
    public static int K1 = 0x7f0600bf;
    public static int K2 = 0x7f0600f3;
    public static int K3 = 0x7f0603b9;
    public static int L = 0x7f060058;
    public static int L0 = 0x7f06008c;
    public static int L1 = 0x7f0600c0;
    public static int L2 = 0x7f0600f4;
    public static int L3 = 0x7f0603ba;
    public static int M = 0x7f060059;
    public static int M0 = 0x7f06008d;
    public static int M1 = 0x7f0600c1;
    public static int M2 = 0x7f0600f5;
    public static int M3 = 0x7f0603bb;
    public static int N = 0x7f06005a;
    public static int N0 = 0x7f06008e;
    public static int N1 = 0x7f0600c2;
    public static int N2 = 0x7f0600f6;
    public static int N3 = 0x7f0603bc;
    public static int O = 0x7f06005b;
    public static int O0 = 0x7f06008f;
    public static int O1 = 0x7f0600c3;
    public static int O2 = 0x7f0600f7;
    public static int O3 = 0x7f0603bd;
    public static int P = 0x7f06005c;
    public static int P0 = 0x7f060090;
    public static int P1 = 0x7f0600c4;
    public static int P2 = 0x7f0600f8;
    public static int P3 = 0x7f0603be;
    public static int Q = 0x7f06005d;
    public static int Q0 = 0x7f060091;
    public static int Q1 = 0x7f0600c5;
    public static int Q2 = 0x7f0600f9;
    public static int Q3 = 0x7f0603bf;
    public static int R = 0x7f06005e;
    public static int R0 = 0x7f060092;
    public static int R1 = 0x7f0600c6;
    public static int R2 = 0x7f0600fa;
    public static int R3 = 0x7f0603c0;
    public static int S = 0x7f06005f;
    public static int S0 = 0x7f060093;
    public static int S1 = 0x7f0600c7;
    public static int S2 = 0x7f0600fb;
    public static int S3 = 0x7f0603c1;
    public static int T = 0x7f060060;
    public static int T0 = 0x7f060094;
    public static int T1 = 0x7f0600c8;
    public static int T2 = 0x7f0600fc;
    public static int T3 = 0x7f0603c2;
    public static int U = 0x7f060061;
    public static int U0 = 0x7f060095;
    public static int U1 = 0x7f0600c9;
    public static int U2 = 0x7f0600fd;
    public static int U3 = 0x7f0603c3;
    public static int V = 0x7f060062;
    public static int V0 = 0x7f060096;
    public static int V1 = 0x7f0600ca;
    public static int V2 = 0x7f0600fe;
    public static int V3 = 0x7f0603c4;
    public static int W = 0x7f060063;
    public static int W0 = 0x7f060097;
    public static int W1 = 0x7f0600cb;
    public static int W2 = 0x7f0600ff;
    public static int W3 = 0x7f0603c5;
    public static int X = 0x7f060064;
    public static int X0 = 0x7f060098;
    public static int X1 = 0x7f0600cc;
    public static int X2 = 0x7f060100;
    public static int X3 = 0x7f0603c6;
    public static int Y = 0x7f060065;
    public static int Y0 = 0x7f060099;
    public static int Y1 = 0x7f0600cd;
    public static int Y2 = 0x7f060101;
    public static int Y3 = 0x7f0603c7;
    public static int Z = 0x7f060066;
    public static int Z0 = 0x7f06009a;
    public static int Z1 = 0x7f0600ce;
    public static int Z2 = 0x7f060102;
    public static int Z3 = 0x7f0603c8;
    /**
     * a starts the group at 0x7f060033. The lowercase letters span 0x33 to 0x4c in the low two
     * bytes, and the uppercase letters continue from 0x4d.
     */
    public static int a = 0x7f060033;
    public static int a0 = 0x7f060067;
    public static int a1 = 0x7f06009b;
    public static int a2 = 0x7f0600cf;
    /**
     * a3 at 0x7f060103 follows Z2 at 0x7f060102. a3 through w3 then run by one up to 0x7f060119.
     */
    public static int a3 = 0x7f060103;
    public static int a4 = 0x7f0603c9;
    public static int b = 0x7f060034;
    public static int b0 = 0x7f060068;
    public static int b1 = 0x7f06009c;
    public static int b2 = 0x7f0600d0;
    public static int b3 = 0x7f060104;
    public static int b4 = 0x7f0603ca;
    public static int c = 0x7f060035;
    public static int c0 = 0x7f060069;
    public static int c1 = 0x7f06009d;
    public static int c2 = 0x7f0600d1;
    public static int c3 = 0x7f060105;
    public static int c4 = 0x7f0603cb;
    public static int d = 0x7f060036;
    public static int d0 = 0x7f06006a;
    public static int d1 = 0x7f06009e;
    public static int d2 = 0x7f0600d2;
    public static int d3 = 0x7f060106;
    public static int d4 = 0x7f0603cc;
    public static int e = 0x7f060037;
    public static int e0 = 0x7f06006b;
    public static int e1 = 0x7f06009f;
    public static int e2 = 0x7f0600d3;
    public static int e3 = 0x7f060107;
    public static int e4 = 0x7f0603cd;
    public static int f = 0x7f060038;
    public static int f0 = 0x7f06006c;
    public static int f1 = 0x7f0600a0;
    public static int f2 = 0x7f0600d4;
    public static int f3 = 0x7f060108;
    public static int f4 = 0x7f0603ce;
    public static int g = 0x7f060039;
    public static int g0 = 0x7f06006d;
    public static int g1 = 0x7f0600a1;
    public static int g2 = 0x7f0600d5;
    public static int g3 = 0x7f060109;
    public static int g4 = 0x7f0603cf;
    public static int h = 0x7f06003a;
    public static int h0 = 0x7f06006e;
    public static int h1 = 0x7f0600a2;
    public static int h2 = 0x7f0600d6;
    public static int h3 = 0x7f06010a;
    public static int h4 = 0x7f0603d0;
    public static int i = 0x7f06003b;
    public static int i0 = 0x7f06006f;
    public static int i1 = 0x7f0600a3;
    public static int i2 = 0x7f0600d7;
    public static int i3 = 0x7f06010b;
    public static int i4 = 0x7f0603d1;
    public static int j = 0x7f06003c;
    public static int j0 = 0x7f060070;
    public static int j1 = 0x7f0600a4;
    public static int j2 = 0x7f0600d8;
    public static int j3 = 0x7f06010c;
    public static int j4 = 0x7f0603d2;
    public static int k = 0x7f06003d;
    public static int k0 = 0x7f060071;
    public static int k1 = 0x7f0600a5;
    public static int k2 = 0x7f0600d9;
    public static int k3 = 0x7f06010d;
    public static int k4 = 0x7f0603d3;
    public static int l = 0x7f06003e;
    public static int l0 = 0x7f060072;
    public static int l1 = 0x7f0600a6;
    public static int l2 = 0x7f0600da;
    public static int l3 = 0x7f06010e;
    public static int l4 = 0x7f0603d4;
    public static int m = 0x7f06003f;
    public static int m0 = 0x7f060073;
    public static int m1 = 0x7f0600a7;
    public static int m2 = 0x7f0600db;
    public static int m3 = 0x7f06010f;
    public static int m4 = 0x7f0603d5;
    public static int n = 0x7f060040;
    public static int n0 = 0x7f060074;
    public static int n1 = 0x7f0600a8;
    public static int n2 = 0x7f0600dc;
    public static int n3 = 0x7f060110;
    public static int n4 = 0x7f0603d6;
    public static int o = 0x7f060041;
    public static int o0 = 0x7f060075;
    public static int o1 = 0x7f0600a9;
    public static int o2 = 0x7f0600dd;
    public static int o3 = 0x7f060111;
    public static int o4 = 0x7f0603d7;
    public static int p = 0x7f060042;
    public static int p0 = 0x7f060076;
    public static int p1 = 0x7f0600aa;
    public static int p2 = 0x7f0600de;
    public static int p3 = 0x7f060112;
    public static int p4 = 0x7f0603d8;
    public static int q = 0x7f060043;
    public static int q0 = 0x7f060077;
    public static int q1 = 0x7f0600ab;
    public static int q2 = 0x7f0600df;
    public static int q3 = 0x7f060113;
    public static int q4 = 0x7f0603d9;
    public static int r = 0x7f060044;
    public static int r0 = 0x7f060078;
    public static int r1 = 0x7f0600ac;
    public static int r2 = 0x7f0600e0;
    public static int r3 = 0x7f060114;
    public static int r4 = 0x7f0603da;
    public static int s = 0x7f060045;
    public static int s0 = 0x7f060079;
    public static int s1 = 0x7f0600ad;
    public static int s2 = 0x7f0600e1;
    public static int s3 = 0x7f060115;
    public static int s4 = 0x7f0603db;
    public static int t = 0x7f060046;
    public static int t0 = 0x7f06007a;
    public static int t1 = 0x7f0600ae;
    public static int t2 = 0x7f0600e2;
    public static int t3 = 0x7f060116;
    /**
     * t4 at 0x7f0603dc ends both the suffix-4 pass and the group. No u4 or later names exist.
     */
    public static int t4 = 0x7f0603dc;
    public static int u = 0x7f060047;
    public static int u0 = 0x7f06007b;
    public static int u1 = 0x7f0600af;
    public static int u2 = 0x7f0600e3;
    public static int u3 = 0x7f060117;
    public static int v = 0x7f060048;
    public static int v0 = 0x7f06007c;
    public static int v1 = 0x7f0600b0;
    public static int v2 = 0x7f0600e4;
    public static int v3 = 0x7f060118;
    public static int w = 0x7f060049;
    public static int w0 = 0x7f06007d;
    public static int w1 = 0x7f0600b1;
    public static int w2 = 0x7f0600e5;
    public static int w3 = 0x7f060119;
    public static int x = 0x7f06004a;
    public static int x0 = 0x7f06007e;
    public static int x1 = 0x7f0600b2;
    public static int x2 = 0x7f0600e6;
    /**
     * x3 breaks the step of one: w3 is 0x7f060119 but x3 is 0x7f060155, a jump of 0x3c. A value's
     * position in the name sequence therefore cannot be used to compute it past this point.
     */
    public static int x3 = 0x7f060155;
    public static int y = 0x7f06004b;
    public static int y0 = 0x7f06007f;
    public static int y1 = 0x7f0600b3;
    public static int y2 = 0x7f0600e7;
    /**
     * y3 jumps again, to 0x7f0603ad. From here the sequence is contiguous again: z3 is 0x7f0603ae,
     * A3 is 0x7f0603af, and so on through Z3 at 0x7f0603c8 and a4 at 0x7f0603c9.
     */
    public static int y3 = 0x7f0603ad;
    public static int z = 0x7f06004c;
    public static int z0 = 0x7f060080;
    public static int z1 = 0x7f0600b4;
    public static int z2 = 0x7f0600e8;
    public static int z3 = 0x7f0603ae;
  }
  /**
   * DrawableIds uses only single-letter names, a to z and then A to U, 47 fields in all. Their
   * values rise along that order but with several gaps, so a letter's position does not predict
   * its value.
   */
  public final static class DrawableIds {

    public static int A = 0x7f0800ba;
    public static int B = 0x7f0800bb;
    public static int C = 0x7f0800bc;
    public static int D = 0x7f0800bd;
    public static int E = 0x7f0800be;
    public static int F = 0x7f0800bf;
    public static int G = 0x7f0800c0;
    public static int H = 0x7f0800c1;
    public static int I = 0x7f0800c2;
    /**
     * J jumps from I's 0x7f0800c2 to 0x7f080120, a step of 0x5e. J through T then run by one to
     * 0x7f08012a.
     */
    public static int J = 0x7f080120;
    public static int K = 0x7f080121;
    public static int L = 0x7f080122;
    public static int M = 0x7f080123;
    public static int N = 0x7f080124;
    public static int O = 0x7f080125;
    public static int P = 0x7f080126;
    public static int Q = 0x7f080127;
    public static int R = 0x7f080128;
    public static int S = 0x7f080129;
    public static int T = 0x7f08012a;
    /**
     * U is the last and highest drawable value, 0x7f08012e. That is four above T, so 0x7f08012b
     * through 0x7f08012d have no field here.
     */
    public static int U = 0x7f08012e;
    /**
     * a is 0x7f08007a, the lowest drawable value, and b follows by one at 0x7f08007b.
     */
    public static int a = 0x7f08007a;
    public static int b = 0x7f08007b;
    /**
     * c is 0x7f08007e although b is 0x7f08007b, so two values are skipped right at the start. d
     * through o then run by one up to 0x7f08008a.
     */
    public static int c = 0x7f08007e;
    public static int d = 0x7f08007f;
    public static int e = 0x7f080080;
    public static int f = 0x7f080081;
    public static int g = 0x7f080082;
    public static int h = 0x7f080083;
    public static int i = 0x7f080084;
    public static int j = 0x7f080085;
    public static int k = 0x7f080086;
    public static int l = 0x7f080087;
    public static int m = 0x7f080088;
    public static int n = 0x7f080089;
    public static int o = 0x7f08008a;
    /**
     * p at 0x7f080093 and q at 0x7f0800ae skip further ahead. The run by one resumes only from r
     * at 0x7f0800b1.
     */
    public static int p = 0x7f080093;
    public static int q = 0x7f0800ae;
    public static int r = 0x7f0800b1;
    public static int s = 0x7f0800b2;
    public static int t = 0x7f0800b3;
    public static int u = 0x7f0800b4;
    public static int v = 0x7f0800b5;
    public static int w = 0x7f0800b6;
    public static int x = 0x7f0800b7;
    public static int y = 0x7f0800b8;
    public static int z = 0x7f0800b9;
  }
  /**
   * IdIds is the least regular group. Its names follow the same lowercase, uppercase, then
   * numbered-suffix order as AttrIds, rising from a at 0x7f09003e to a3 at 0x7f0902ef, but many
   * neighbouring names differ by more than one.
   */
  public final static class IdIds {

    /**
     * A at 0x7f090064 comes three above z at 0x7f090061, so in this group even the
     * lowercase-to-uppercase handover is not a step of one. C then jumps to 0x7f090070 after B at
     * 0x7f090065.
     */
    public static int A = 0x7f090064;
    public static int A0 = 0x7f09012e;
    public static int A1 = 0x7f0901f1;
    public static int A2 = 0x7f0902aa;
    public static int B = 0x7f090065;
    public static int B0 = 0x7f09012f;
    public static int B1 = 0x7f0901f2;
    public static int B2 = 0x7f0902ab;
    public static int C = 0x7f090070;
    public static int C0 = 0x7f090134;
    public static int C1 = 0x7f0901fc;
    public static int C2 = 0x7f0902ad;
    public static int D = 0x7f090078;
    public static int D0 = 0x7f090141;
    public static int D1 = 0x7f0901ff;
    public static int D2 = 0x7f0902ae;
    public static int E = 0x7f090079;
    public static int E0 = 0x7f090142;
    public static int E1 = 0x7f090201;
    public static int E2 = 0x7f0902af;
    public static int F = 0x7f09007a;
    public static int F0 = 0x7f090143;
    public static int F1 = 0x7f090202;
    public static int F2 = 0x7f0902b0;
    public static int G = 0x7f090082;
    public static int G0 = 0x7f090144;
    public static int G1 = 0x7f090203;
    public static int G2 = 0x7f0902b3;
    public static int H = 0x7f09008f;
    public static int H0 = 0x7f090145;
    public static int H1 = 0x7f090204;
    public static int H2 = 0x7f0902b4;
    public static int I = 0x7f09009b;
    public static int I0 = 0x7f090146;
    public static int I1 = 0x7f090205;
    public static int I2 = 0x7f0902b6;
    public static int J = 0x7f09009e;
    public static int J0 = 0x7f090147;
    public static int J1 = 0x7f090206;
    public static int J2 = 0x7f0902b8;
    public static int K = 0x7f0900a1;
    public static int K0 = 0x7f090148;
    public static int K1 = 0x7f090207;
    public static int K2 = 0x7f0902ba;
    public static int L = 0x7f0900af;
    public static int L0 = 0x7f090149;
    public static int L1 = 0x7f090208;
    public static int L2 = 0x7f0902c8;
    public static int M = 0x7f0900b2;
    public static int M0 = 0x7f09014a;
    public static int M1 = 0x7f090209;
    public static int M2 = 0x7f0902ce;
    public static int N = 0x7f0900b8;
    public static int N0 = 0x7f09014b;
    public static int N1 = 0x7f090211;
    public static int N2 = 0x7f0902d0;
    public static int O = 0x7f0900ba;
    public static int O0 = 0x7f090150;
    public static int O1 = 0x7f090214;
    public static int O2 = 0x7f0902d9;
    public static int P = 0x7f0900bc;
    public static int P0 = 0x7f090156;
    public static int P1 = 0x7f090217;
    public static int P2 = 0x7f0902da;
    public static int Q = 0x7f0900bd;
    public static int Q0 = 0x7f09015a;
    public static int Q1 = 0x7f090219;
    public static int Q2 = 0x7f0902db;
    public static int R = 0x7f0900be;
    public static int R0 = 0x7f09015b;
    public static int R1 = 0x7f09021a;
    public static int R2 = 0x7f0902dc;
    public static int S = 0x7f0900c1;
    public static int S0 = 0x7f090163;
    public static int S1 = 0x7f09021b;
    public static int S2 = 0x7f0902dd;
    public static int T = 0x7f0900c2;
    public static int T0 = 0x7f090165;
    public static int T1 = 0x7f09021c;
    public static int T2 = 0x7f0902de;
    public static int U = 0x7f0900c4;
    public static int U0 = 0x7f090167;
    public static int U1 = 0x7f09021e;
    public static int U2 = 0x7f0902e4;
    public static int V = 0x7f0900c5;
    public static int V0 = 0x7f090168;
    public static int V1 = 0x7f09021f;
    public static int V2 = 0x7f0902ea;
    public static int W = 0x7f0900ca;
    /**
     * V0 is 0x7f090168 and W0 is 0x7f090187, a step of 0x1f. W0 through Y0 then run by one before
     * Z0 skips to 0x7f090190.
     */
    public static int W0 = 0x7f090187;
    public static int W1 = 0x7f090220;
    public static int W2 = 0x7f0902eb;
    public static int X = 0x7f0900cb;
    public static int X0 = 0x7f090188;
    public static int X1 = 0x7f090221;
    public static int X2 = 0x7f0902ec;
    public static int Y = 0x7f0900cc;
    public static int Y0 = 0x7f090189;
    public static int Y1 = 0x7f090228;
    public static int Y2 = 0x7f0902ed;
    public static int Z = 0x7f0900cd;
    public static int Z0 = 0x7f090190;
    public static int Z1 = 0x7f090229;
    public static int Z2 = 0x7f0902ee;
    /**
     * a at 0x7f09003e is the lowest value in the group. a through j run by one up to 0x7f090047,
     * ten consecutive values.
     */
    public static int a = 0x7f09003e;
    public static int a0 = 0x7f0900ce;
    public static int a1 = 0x7f090191;
    public static int a2 = 0x7f09022a;
    /**
     * a3 is the only suffix-3 name in the group and holds its highest value, 0x7f0902ef, one above
     * Z2 at 0x7f0902ee.
     */
    public static int a3 = 0x7f0902ef;
    public static int b = 0x7f09003f;
    public static int b0 = 0x7f0900cf;
    public static int b1 = 0x7f090192;
    public static int b2 = 0x7f09022b;
    public static int c = 0x7f090040;
    public static int c0 = 0x7f0900d2;
    /**
     * b1 is 0x7f090192 and c1 is 0x7f0901ac, a step of 0x1a. The suffix-1 lowercase names keep
     * uneven steps from here, for example n1 0x7f0901c3 to o1 0x7f0901cc.
     */
    public static int c1 = 0x7f0901ac;
    public static int c2 = 0x7f09022c;
    public static int d = 0x7f090041;
    public static int d0 = 0x7f0900d3;
    public static int d1 = 0x7f0901ad;
    public static int d2 = 0x7f09022d;
    public static int e = 0x7f090042;
    public static int e0 = 0x7f0900e1;
    public static int e1 = 0x7f0901af;
    public static int e2 = 0x7f090231;
    public static int f = 0x7f090043;
    public static int f0 = 0x7f0900e2;
    public static int f1 = 0x7f0901b8;
    public static int f2 = 0x7f09023c;
    public static int g = 0x7f090044;
    public static int g0 = 0x7f0900e3;
    public static int g1 = 0x7f0901b9;
    public static int g2 = 0x7f090249;
    public static int h = 0x7f090045;
    public static int h0 = 0x7f0900e4;
    public static int h1 = 0x7f0901ba;
    public static int h2 = 0x7f09024a;
    public static int i = 0x7f090046;
    public static int i0 = 0x7f0900e5;
    public static int i1 = 0x7f0901bb;
    public static int i2 = 0x7f09024b;
    public static int j = 0x7f090047;
    public static int j0 = 0x7f0900e6;
    public static int j1 = 0x7f0901bc;
    public static int j2 = 0x7f09024c;
    /**
     * k is 0x7f09004e though j is 0x7f090047. After the run a through j the steps become uneven,
     * with k, l and m at 0x4e, 0x51 and 0x53 in the low byte.
     */
    public static int k = 0x7f09004e;
    public static int k0 = 0x7f0900e7;
    public static int k1 = 0x7f0901bd;
    public static int k2 = 0x7f09024f;
    public static int l = 0x7f090051;
    public static int l0 = 0x7f0900e8;
    public static int l1 = 0x7f0901be;
    public static int l2 = 0x7f090251;
    public static int m = 0x7f090053;
    public static int m0 = 0x7f0900e9;
    public static int m1 = 0x7f0901bf;
    public static int m2 = 0x7f090254;
    public static int n = 0x7f090054;
    public static int n0 = 0x7f0900f3;
    public static int n1 = 0x7f0901c3;
    public static int n2 = 0x7f090258;
    public static int o = 0x7f090055;
    public static int o0 = 0x7f0900f9;
    public static int o1 = 0x7f0901cc;
    public static int o2 = 0x7f09025b;
    public static int p = 0x7f090056;
    public static int p0 = 0x7f0900fa;
    public static int p1 = 0x7f0901cd;
    public static int p2 = 0x7f090267;
    public static int q = 0x7f090057;
    public static int q0 = 0x7f0900fb;
    public static int q1 = 0x7f0901d2;
    public static int q2 = 0x7f090275;
    public static int r = 0x7f090058;
    public static int r0 = 0x7f0900fc;
    public static int r1 = 0x7f0901d7;
    public static int r2 = 0x7f090280;
    public static int s = 0x7f090059;
    public static int s0 = 0x7f0900fd;
    public static int s1 = 0x7f0901d8;
    public static int s2 = 0x7f090282;
    public static int t = 0x7f09005a;
    public static int t0 = 0x7f090103;
    public static int t1 = 0x7f0901d9;
    public static int t2 = 0x7f090284;
    public static int u = 0x7f09005b;
    public static int u0 = 0x7f090109;
    public static int u1 = 0x7f0901da;
    public static int u2 = 0x7f090293;
    public static int v = 0x7f09005c;
    public static int v0 = 0x7f09010e;
    public static int v1 = 0x7f0901e9;
    public static int v2 = 0x7f090294;
    public static int w = 0x7f09005d;
    public static int w0 = 0x7f09011d;
    public static int w1 = 0x7f0901ed;
    public static int w2 = 0x7f09029c;
    public static int x = 0x7f09005f;
    public static int x0 = 0x7f090123;
    public static int x1 = 0x7f0901ee;
    public static int x2 = 0x7f09029d;
    public static int y = 0x7f090060;
    public static int y0 = 0x7f090126;
    public static int y1 = 0x7f0901ef;
    public static int y2 = 0x7f09029e;
    public static int z = 0x7f090061;
    public static int z0 = 0x7f09012d;
    public static int z1 = 0x7f0901f0;
    public static int z2 = 0x7f09029f;
  }
  /**
   * LayoutIds holds 45 single-letter names, a to z then A to S, with values rising along that
   * order. a through c are consecutive (0x7f0c001c to 0x7f0c001e), but d, e and g already skip
   * ahead.
   */
  public final static class LayoutIds {

    public static int A = 0x7f0c004a;
    public static int B = 0x7f0c004b;
    public static int C = 0x7f0c004c;
    public static int D = 0x7f0c004d;
    public static int E = 0x7f0c004e;
    public static int F = 0x7f0c004f;
    /**
     * G jumps from F's 0x7f0c004f to 0x7f0c0096. From g through F the values run by one (0x36 to
     * 0x4f), so those 26 names form the group's longest unbroken run.
     */
    public static int G = 0x7f0c0096;
    /**
     * H at 0x7f0c00a7 begins a short run of four ending at K. L at 0x7f0c00ae and M at 0x7f0c00b0
     * then skip, and M through S run by one to 0x7f0c00b6.
     */
    public static int H = 0x7f0c00a7;
    public static int I = 0x7f0c00a8;
    public static int J = 0x7f0c00a9;
    public static int K = 0x7f0c00aa;
    public static int L = 0x7f0c00ae;
    public static int M = 0x7f0c00b0;
    public static int N = 0x7f0c00b1;
    public static int O = 0x7f0c00b2;
    public static int P = 0x7f0c00b3;
    public static int Q = 0x7f0c00b4;
    public static int R = 0x7f0c00b5;
    public static int S = 0x7f0c00b6;
    public static int a = 0x7f0c001c;
    public static int b = 0x7f0c001d;
    public static int c = 0x7f0c001e;
    public static int d = 0x7f0c0020;
    public static int e = 0x7f0c0024;
    public static int f = 0x7f0c0025;
    /**
     * g at 0x7f0c0036 follows f at 0x7f0c0025, a step of 0x11, before the long run by one begins.
     */
    public static int g = 0x7f0c0036;
    public static int h = 0x7f0c0037;
    public static int i = 0x7f0c0038;
    public static int j = 0x7f0c0039;
    public static int k = 0x7f0c003a;
    public static int l = 0x7f0c003b;
    public static int m = 0x7f0c003c;
    public static int n = 0x7f0c003d;
    public static int o = 0x7f0c003e;
    public static int p = 0x7f0c003f;
    public static int q = 0x7f0c0040;
    public static int r = 0x7f0c0041;
    public static int s = 0x7f0c0042;
    public static int t = 0x7f0c0043;
    public static int u = 0x7f0c0044;
    public static int v = 0x7f0c0045;
    public static int w = 0x7f0c0046;
    public static int x = 0x7f0c0047;
    public static int y = 0x7f0c0048;
    public static int z = 0x7f0c0049;
  }
  /**
   * MenuIds holds a to g as seven consecutive values starting at 0x7f0e0000. It has the same shape
   * as ArrayIds but its own prefix, so the two groups never share a value.
   */
  public final static class MenuIds {

    public static int a = 0x7f0e0000;
    public static int b = 0x7f0e0001;
    public static int c = 0x7f0e0002;
    public static int d = 0x7f0e0003;
    public static int e = 0x7f0e0004;
    public static int f = 0x7f0e0005;
    public static int g = 0x7f0e0006;
  }
  /**
   * MipmapIds holds three consecutive values, 0x7f0f0000 to 0x7f0f0002, for a, b and c.
   */
  public final static class MipmapIds {

    public static int a = 0x7f0f0000;
    public static int b = 0x7f0f0001;
    public static int c = 0x7f0f0002;
  }
  /**
   * NavigationIds has one field, whose low half is 0x0000 like the first value of ArrayIds,
   * MenuIds and MipmapIds.
   */
  public final static class NavigationIds {

    public static int a = 0x7f100000;
  }
  /**
   * RawIds also has a single field, but its low half is 0x0002 rather than zero, as AnimIds'
   * 0x0030 is. A group's first value therefore need not sit at the bottom of its range.
   */
  public final static class RawIds {

    public static int a = 0x7f120002;
  }
  /**
   * StringIds follows the AttrIds naming order through suffix 3, starting at 0x7f130000 for a.
   * Every name from a through P2 advances by exactly one, ending at 0x7f1300c5, after which the
   * steps become uneven.
   */
  public final static class StringIds {

    public static int A = 0x7f13001a;
    public static int A0 = 0x7f13004e;
    public static int A1 = 0x7f130082;
    public static int A2 = 0x7f1300b6;
    /**
     * A3 at 0x7f1301b4 follows z3 at 0x7f1301b2 after one skipped value. The suffix-3 uppercase
     * names stop at T3, 0x7f1301d9, the highest value in the group.
     */
    public static int A3 = 0x7f1301b4;
    public static int B = 0x7f13001b;
    public static int B0 = 0x7f13004f;
    public static int B1 = 0x7f130083;
    public static int B2 = 0x7f1300b7;
    public static int B3 = 0x7f1301b5;
    public static int C = 0x7f13001c;
    public static int C0 = 0x7f130050;
    public static int C1 = 0x7f130084;
    public static int C2 = 0x7f1300b8;
    public static int C3 = 0x7f1301b6;
    public static int D = 0x7f13001d;
    public static int D0 = 0x7f130051;
    public static int D1 = 0x7f130085;
    public static int D2 = 0x7f1300b9;
    public static int D3 = 0x7f1301b7;
    public static int E = 0x7f13001e;
    public static int E0 = 0x7f130052;
    public static int E1 = 0x7f130086;
    public static int E2 = 0x7f1300ba;
    public static int E3 = 0x7f1301b8;
    public static int F = 0x7f13001f;
    public static int F0 = 0x7f130053;
    public static int F1 = 0x7f130087;
    public static int F2 = 0x7f1300bb;
    /**
     * F3 jumps from E3's 0x7f1301b8 to 0x7f1301c4, a step of 12. It is followed by more uneven
     * steps such as I3 0x7f1301c7 to J3 0x7f1301ca.
     */
    public static int F3 = 0x7f1301c4;
    public static int G = 0x7f130020;
    public static int G0 = 0x7f130054;
    public static int G1 = 0x7f130088;
    public static int G2 = 0x7f1300bc;
    public static int G3 = 0x7f1301c5;
    public static int H = 0x7f130021;
    public static int H0 = 0x7f130055;
    public static int H1 = 0x7f130089;
    public static int H2 = 0x7f1300bd;
    public static int H3 = 0x7f1301c6;
    public static int I = 0x7f130022;
    public static int I0 = 0x7f130056;
    public static int I1 = 0x7f13008a;
    public static int I2 = 0x7f1300be;
    public static int I3 = 0x7f1301c7;
    public static int J = 0x7f130023;
    public static int J0 = 0x7f130057;
    public static int J1 = 0x7f13008b;
    public static int J2 = 0x7f1300bf;
    public static int J3 = 0x7f1301ca;
    public static int K = 0x7f130024;
    public static int K0 = 0x7f130058;
    public static int K1 = 0x7f13008c;
    public static int K2 = 0x7f1300c0;
    public static int K3 = 0x7f1301cd;
    public static int L = 0x7f130025;
    public static int L0 = 0x7f130059;
    public static int L1 = 0x7f13008d;
    public static int L2 = 0x7f1300c1;
    public static int L3 = 0x7f1301ce;
    public static int M = 0x7f130026;
    public static int M0 = 0x7f13005a;
    public static int M1 = 0x7f13008e;
    public static int M2 = 0x7f1300c2;
    public static int M3 = 0x7f1301cf;
    public static int N = 0x7f130027;
    public static int N0 = 0x7f13005b;
    public static int N1 = 0x7f13008f;
    public static int N2 = 0x7f1300c3;
    public static int N3 = 0x7f1301d0;
    public static int O = 0x7f130028;
    public static int O0 = 0x7f13005c;
    public static int O1 = 0x7f130090;
    public static int O2 = 0x7f1300c4;
    public static int O3 = 0x7f1301d3;
    public static int P = 0x7f130029;
    public static int P0 = 0x7f13005d;
    public static int P1 = 0x7f130091;
    public static int P2 = 0x7f1300c5;
    public static int P3 = 0x7f1301d5;
    public static int Q = 0x7f13002a;
    public static int Q0 = 0x7f13005e;
    public static int Q1 = 0x7f130092;
    /**
     * Q2 jumps from P2's 0x7f1300c5 to 0x7f1300e1, a step of 0x1c. After it, U2 skips one (T2 is
     * 0x7f1300e4, U2 0x7f1300e6), X2 lands at 0x7f1300fa and Y2 at 0x7f130110.
     */
    public static int Q2 = 0x7f1300e1;
    public static int Q3 = 0x7f1301d6;
    public static int R = 0x7f13002b;
    public static int R0 = 0x7f13005f;
    public static int R1 = 0x7f130093;
    public static int R2 = 0x7f1300e2;
    public static int R3 = 0x7f1301d7;
    public static int S = 0x7f13002c;
    public static int S0 = 0x7f130060;
    public static int S1 = 0x7f130094;
    public static int S2 = 0x7f1300e3;
    public static int S3 = 0x7f1301d8;
    public static int T = 0x7f13002d;
    public static int T0 = 0x7f130061;
    public static int T1 = 0x7f130095;
    public static int T2 = 0x7f1300e4;
    public static int T3 = 0x7f1301d9;
    public static int U = 0x7f13002e;
    public static int U0 = 0x7f130062;
    public static int U1 = 0x7f130096;
    public static int U2 = 0x7f1300e6;
    public static int V = 0x7f13002f;
    public static int V0 = 0x7f130063;
    public static int V1 = 0x7f130097;
    public static int V2 = 0x7f1300e7;
    public static int W = 0x7f130030;
    public static int W0 = 0x7f130064;
    public static int W1 = 0x7f130098;
    public static int W2 = 0x7f1300e9;
    public static int X = 0x7f130031;
    public static int X0 = 0x7f130065;
    public static int X1 = 0x7f130099;
    public static int X2 = 0x7f1300fa;
    public static int Y = 0x7f130032;
    public static int Y0 = 0x7f130066;
    public static int Y1 = 0x7f13009a;
    public static int Y2 = 0x7f130110;
    public static int Z = 0x7f130033;
    public static int Z0 = 0x7f130067;
    public static int Z1 = 0x7f13009b;
    public static int Z2 = 0x7f130111;
    /**
     * a is 0x7f130000, the lowest value in the group. z at 0x7f130019 is 25 above it and A at
     * 0x7f13001a is 26 above, so single-letter names map to low bytes 0x00 through 0x33 in order.
     */
    public static int a = 0x7f130000;
    public static int a0 = 0x7f130034;
    public static int a1 = 0x7f130068;
    public static int a2 = 0x7f13009c;
    /**
     * a3 at 0x7f130113 follows Z2 at 0x7f130111 with one value skipped. The suffix-3 lowercase
     * names keep jumping, for example e3 0x7f130121 to f3 0x7f13014a and k3 0x7f13014f to l3
     * 0x7f130193.
     */
    public static int a3 = 0x7f130113;
    public static int b = 0x7f130001;
    public static int b0 = 0x7f130035;
    public static int b1 = 0x7f130069;
    public static int b2 = 0x7f13009d;
    public static int b3 = 0x7f130116;
    public static int c = 0x7f130002;
    public static int c0 = 0x7f130036;
    public static int c1 = 0x7f13006a;
    public static int c2 = 0x7f13009e;
    public static int c3 = 0x7f13011e;
    public static int d = 0x7f130003;
    public static int d0 = 0x7f130037;
    public static int d1 = 0x7f13006b;
    public static int d2 = 0x7f13009f;
    public static int d3 = 0x7f130120;
    public static int e = 0x7f130004;
    public static int e0 = 0x7f130038;
    public static int e1 = 0x7f13006c;
    public static int e2 = 0x7f1300a0;
    public static int e3 = 0x7f130121;
    public static int f = 0x7f130005;
    public static int f0 = 0x7f130039;
    public static int f1 = 0x7f13006d;
    public static int f2 = 0x7f1300a1;
    public static int f3 = 0x7f13014a;
    public static int g = 0x7f130006;
    public static int g0 = 0x7f13003a;
    public static int g1 = 0x7f13006e;
    public static int g2 = 0x7f1300a2;
    public static int g3 = 0x7f13014b;
    public static int h = 0x7f130007;
    public static int h0 = 0x7f13003b;
    public static int h1 = 0x7f13006f;
    public static int h2 = 0x7f1300a3;
    public static int h3 = 0x7f13014c;
    public static int i = 0x7f130008;
    public static int i0 = 0x7f13003c;
    public static int i1 = 0x7f130070;
    public static int i2 = 0x7f1300a4;
    public static int i3 = 0x7f13014d;
    public static int j = 0x7f130009;
    public static int j0 = 0x7f13003d;
    public static int j1 = 0x7f130071;
    public static int j2 = 0x7f1300a5;
    public static int j3 = 0x7f13014e;
    public static int k = 0x7f13000a;
    public static int k0 = 0x7f13003e;
    public static int k1 = 0x7f130072;
    public static int k2 = 0x7f1300a6;
    public static int k3 = 0x7f13014f;
    public static int l = 0x7f13000b;
    public static int l0 = 0x7f13003f;
    public static int l1 = 0x7f130073;
    public static int l2 = 0x7f1300a7;
    public static int l3 = 0x7f130193;
    public static int m = 0x7f13000c;
    public static int m0 = 0x7f130040;
    public static int m1 = 0x7f130074;
    public static int m2 = 0x7f1300a8;
    public static int m3 = 0x7f1301a5;
    public static int n = 0x7f13000d;
    public static int n0 = 0x7f130041;
    public static int n1 = 0x7f130075;
    public static int n2 = 0x7f1300a9;
    public static int n3 = 0x7f1301a6;
    public static int o = 0x7f13000e;
    public static int o0 = 0x7f130042;
    public static int o1 = 0x7f130076;
    public static int o2 = 0x7f1300aa;
    public static int o3 = 0x7f1301a7;
    public static int p = 0x7f13000f;
    public static int p0 = 0x7f130043;
    public static int p1 = 0x7f130077;
    public static int p2 = 0x7f1300ab;
    public static int p3 = 0x7f1301a8;
    public static int q = 0x7f130010;
    public static int q0 = 0x7f130044;
    public static int q1 = 0x7f130078;
    public static int q2 = 0x7f1300ac;
    public static int q3 = 0x7f1301a9;
    public static int r = 0x7f130011;
    public static int r0 = 0x7f130045;
    public static int r1 = 0x7f130079;
    public static int r2 = 0x7f1300ad;
    public static int r3 = 0x7f1301aa;
    public static int s = 0x7f130012;
    public static int s0 = 0x7f130046;
    public static int s1 = 0x7f13007a;
    public static int s2 = 0x7f1300ae;
    public static int s3 = 0x7f1301ab;
    public static int t = 0x7f130013;
    public static int t0 = 0x7f130047;
    public static int t1 = 0x7f13007b;
    public static int t2 = 0x7f1300af;
    public static int t3 = 0x7f1301ac;
    public static int u = 0x7f130014;
    public static int u0 = 0x7f130048;
    public static int u1 = 0x7f13007c;
    public static int u2 = 0x7f1300b0;
    public static int u3 = 0x7f1301ad;
    public static int v = 0x7f130015;
    public static int v0 = 0x7f130049;
    public static int v1 = 0x7f13007d;
    public static int v2 = 0x7f1300b1;
    public static int v3 = 0x7f1301ae;
    public static int w = 0x7f130016;
    public static int w0 = 0x7f13004a;
    public static int w1 = 0x7f13007e;
    public static int w2 = 0x7f1300b2;
    public static int w3 = 0x7f1301af;
    public static int x = 0x7f130017;
    public static int x0 = 0x7f13004b;
    public static int x1 = 0x7f13007f;
    public static int x2 = 0x7f1300b3;
    public static int x3 = 0x7f1301b0;
    public static int y = 0x7f130018;
    public static int y0 = 0x7f13004c;
    public static int y1 = 0x7f130080;
    public static int y2 = 0x7f1300b4;
    public static int y3 = 0x7f1301b1;
    public static int z = 0x7f130019;
    public static int z0 = 0x7f13004d;
    public static int z1 = 0x7f130081;
    public static int z2 = 0x7f1300b5;
    public static int z3 = 0x7f1301b2;
  }
  /**
   * StyleIds holds four values spaced far apart. a is 0x7f140000, b sits 0x124 above it, c sits
   * 0x248 above it (exactly twice b's offset), and d is seven past c at 0x7f14024f.
   */
  public final static class StyleIds {

    public static int a = 0x7f140000;
    public static int b = 0x7f140124;
    public static int c = 0x7f140248;
    public static int d = 0x7f14024f;
  }
  /**
   * XmlIds rises through a to e with low halves 0x0000, 0x0001, 0x0003, 0x0006 and 0x0007. The
   * values 0x0002, 0x0004 and 0x0005 therefore have no field here.
   */
  public final static class XmlIds {

    public static int a = 0x7f160000;
    public static int b = 0x7f160001;
    public static int c = 0x7f160003;
    public static int d = 0x7f160006;
    /**
     * e is the last field of the last group. Like every field above it is a mutable static int, so
     * a reassignment anywhere changes what every later reader of AppResources.XmlIds.e sees.
     */
    public static int e = 0x7f160007;
  }

}

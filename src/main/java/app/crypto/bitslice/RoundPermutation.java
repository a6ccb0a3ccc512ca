/*
 * Applies one fixed, branch-free sequence of bitwise AND, OR, XOR and AND-NOT assignments to the
 * numbered word fields of a shared CipherState, updating them in place. RoundPermutation keeps the
 * state reference it was built with, and permute reads and writes only through that reference, so
 * the caller sees every result in the same object. Many fields serve both as inputs and as scratch
 * slots that are overwritten several times. The order of the assignments therefore decides the
 * result. Because every operator is bitwise, each bit position of every field is computed
 * independently of all other bit positions.
 */
package app.crypto.bitslice;

/**
 * Implements BlockTransform by mutating its CipherState rather than the byte arrays it is given.
 * An instance holds no other state, so two instances built on the same CipherState act on the same
 * words.
 */
final class RoundPermutation implements BlockTransform {
  /**
   * Every step reads and writes through this one object. The constructor stores the reference
   * without copying the object, so each write is immediately visible to any other holder of the
   * same CipherState.
   */
  private CipherState state;

  /**
   * The reference is stored as given. A null state is not rejected here; it fails with a
   * NullPointerException at the first field access in permute.
   */
  RoundPermutation(CipherState state) {
    this.state = state;
  }

  // Fixed network of AND/OR/XOR steps over the shared state words; both arrays are unused.
  @Override
  public final void permute(byte[] src, byte[] dst) {
    // For this step only, x0 holds x1 AND NOT x2 so that it can be folded into x3. The two lines
    // after that reuse x0 for x4 OR x2 XOR x5, so the XOR into x3 must come first. Example on
    // 4-bit patterns: x1=1100 and x2=1010 give 0100.
    state.x0 = ((state.x1) & (~ (state.x2)));
    state.x3 ^= (state.x0);
    state.x0 = ((state.x4) | (state.x2));
    state.x0 ^= (state.x5);
    // x6 = x2 XOR x1 feeds both x7 and x8. It then stays live, without being rewritten, until it
    // is ORed with x71 much further down. Using x6 as scratch anywhere in between would change
    // that later result.
    state.x6 = ((state.x2) ^ (state.x1));
    state.x7 = ((state.x6) ^ (state.x4));
    state.x8 = ((state.x6) & (~ (state.x4)));
    state.x9 = ((state.x2) & (state.x1));
    // (x9 AND NOT x4) XOR x9 reduces to x9 AND x4. A set bit of x9 survives the XOR only where the
    // AND-NOT had cleared it, that is, where x4 is also set. Example: x9=1100 and x4=1010 give
    // 0100 XOR 1100 = 1000.
    state.x10 = ((state.x9) & (~ (state.x4)));
    state.x10 ^= (state.x9);
    // x11 and x12 both start as x4 OR x9. x11 is then XORed with x5, while x12 keeps the plain OR
    // until it is combined with x71. The two slots therefore hold different values and cannot
    // share a field.
    state.x11 = ((state.x4) | (state.x9));
    state.x11 ^= (state.x5);
    state.x12 = ((state.x4) | (state.x9));
    state.x13 = ((state.x1) & (~ (state.x9)));
    state.x14 = ((state.x4) | (state.x13));
    state.x14 ^= (state.x5);
    state.x15 = ((state.x9) & (~ (state.x4)));
    state.x15 ^= (state.x2);
    state.x16 = ((state.x9) & (~ (state.x4)));
    state.x16 ^= (state.x1);
    // This reads x17 before overwriting it, so it uses the value the field had on entry. Later
    // first reads of x20, x33, x34 and others work the same way. Once such a line runs, the
    // incoming value is gone, so any step that needs it must come earlier.
    state.x17 = ((state.x17) & (~ (state.x18)));
    state.x17 ^= (state.x19);
    state.x20 = ((state.x18) | (state.x20));
    state.x20 ^= (state.x21);
    state.x20 = ((state.x22) & (~ (state.x20)));
    state.x20 ^= (state.x17);
    state.x23 ^= (state.x20);
    state.x20 = ((state.x24) & (state.x18));
    state.x20 ^= (state.x25);
    // This is a chain of accumulating XORs: x26, x27, x28 and x29 each absorb the freshly updated
    // field before them. As a result, x29 ends up as its own incoming value XOR the incoming x28,
    // x27 and x26 and the new x20.
    state.x26 ^= (state.x20);
    state.x27 ^= (state.x26);
    state.x28 ^= (state.x27);
    state.x29 ^= (state.x28);
    // After the chain, x26 to x28 are free and are reloaded from x29 and x30. The next two lines
    // form (x29 OR x30) XOR x30, which equals x29 AND NOT x30. Example: x29=1100 and x30=1010 give
    // 1110 XOR 1010 = 0100.
    state.x28 = ((state.x30) & (~ (state.x29)));
    state.x27 = ((state.x29) | (state.x30));
    state.x26 = ((state.x29) | (state.x30));
    state.x26 ^= (state.x30);
    state.x26 = ((state.x31) & (~ (state.x26)));
    state.x26 = ((state.x26) & (~ (state.x32)));
    state.x33 = ((state.x29) | (state.x33));
    state.x34 = ((state.x34) & (~ (state.x18)));
    state.x34 ^= (state.x35);
    state.x36 ^= (state.x34);
    state.x37 ^= (state.x36);
    // x36 is overwritten with x37 AND x38 only after its old value has been folded into x37 on the
    // line above. This new x36 is read by the x39, x34 and x35 steps below, so it must not be
    // moved before the XOR into x37.
    state.x36 = ((state.x37) & (state.x38));
    state.x39 ^= (state.x36);
    state.x39 = ((state.x39) | (state.x40));
    state.x39 ^= (state.x37);
    state.x34 = ((state.x31) & (state.x36));
    state.x34 ^= (state.x36);
    state.x41 ^= (state.x34);
    state.x41 = ((state.x29) | (state.x41));
    // x34 now holds x38 AND NOT x36, and both x35 and x20 take x31 AND NOT x34. x20 is narrowed
    // right away, while x35 keeps this value until x49 is XORed into it further down.
    state.x34 = ((state.x38) & (~ (state.x36)));
    state.x35 = ((state.x31) & (~ (state.x34)));
    state.x20 = ((state.x31) & (~ (state.x34)));
    state.x20 = ((state.x40) & (~ (state.x20)));
    state.x17 = ((state.x34) ^ (state.x31));
    state.x21 = ((state.x38) & (~ (state.x37)));
    state.x21 = ((state.x31) & (state.x21));
    state.x19 = ((state.x40) & (~ (state.x21)));
    state.x42 ^= (state.x37);
    state.x43 = ((state.x42) | (state.x40));
    state.x43 = ((state.x29) | (state.x43));
    state.x43 ^= (state.x42);
    state.x43 = ((state.x44) | (state.x43));
    // x42 has already been XORed with x37 and used to build x43. Only after that is it recycled to
    // hold x31 AND x37, which the x45 and x50 steps read.
    state.x42 = ((state.x31) & (state.x37));
    state.x45 = ((state.x42) & (~ (state.x40)));
    state.x46 = ((state.x37) & (~ (state.x38)));
    state.x47 ^= (state.x46);
    state.x46 = ((state.x40) & (state.x47));
    state.x46 = ((state.x29) | (state.x46));
    state.x48 = ((state.x37) | (state.x38));
    state.x49 ^= (state.x48);
    state.x20 ^= (state.x49);
    state.x41 ^= (state.x20);
    state.x19 ^= (state.x48);
    state.x19 = ((state.x19) & (~ (state.x29)));
    state.x20 = ((state.x40) & (~ (state.x37)));
    // x49 is reloaded as x37 XOR x38 only after its previous value has passed into x20. The new
    // x49 then feeds x50, x52, x35, x46 and x55.
    state.x49 = ((state.x37) ^ (state.x38));
    state.x50 = ((state.x31) & (state.x49));
    state.x50 ^= (state.x34);
    state.x50 = ((state.x40) & (~ (state.x50)));
    state.x50 ^= (state.x42);
    state.x50 = ((state.x50) & (~ (state.x29)));
    state.x50 ^= (state.x45);
    // Because x44 is ORed in, every bit position where x44 is set becomes 1 before the XOR with
    // x41, whatever the earlier steps produced. At those positions x50 ends as NOT x41.
    state.x50 = ((state.x44) | (state.x50));
    state.x50 ^= (state.x41);
    state.x51 ^= (state.x50);
    state.x52 ^= (state.x49);
    state.x52 ^= (state.x40);
    // x35 is rebuilt three times in a row: from x49 and x40, then as x40 AND x49, then from x31
    // AND x49. Each version is consumed by the XOR that follows it, into x33, x19 and x46 in that
    // order. Reordering these groups would hand the wrong version to a consumer.
    state.x35 ^= (state.x49);
    state.x35 = ((state.x35) & (~ (state.x40)));
    state.x35 ^= (state.x17);
    state.x33 ^= (state.x35);
    state.x35 = ((state.x40) & (state.x49));
    state.x35 ^= (state.x17);
    state.x19 ^= (state.x35);
    state.x35 = ((state.x31) & (state.x49));
    state.x35 ^= (state.x36);
    state.x35 = ((state.x35) | (state.x40));
    state.x35 ^= (state.x47);
    state.x46 ^= (state.x35);
    state.x46 = ((state.x46) & (~ (state.x44)));
    state.x46 ^= (state.x33);
    state.x53 ^= (state.x46);
    state.x46 = ((state.x31) & (~ (state.x49)));
    state.x46 ^= (state.x48);
    state.x46 = ((state.x46) | (state.x40));
    state.x46 ^= (state.x21);
    state.x46 = ((state.x46) & (~ (state.x29)));
    state.x46 ^= (state.x52);
    state.x43 ^= (state.x46);
    state.x54 ^= (state.x43);
    state.x55 ^= (state.x49);
    state.x20 ^= (state.x55);
    state.x20 = ((state.x29) | (state.x20));
    state.x20 ^= (state.x39);
    state.x20 = ((state.x20) | (state.x44));
    state.x20 ^= (state.x19);
    state.x56 ^= (state.x20);
    // x20 becomes x57 OR x56 here and stays untouched for several hundred steps, until x58 is
    // XORed into it. Any new use of x20 as scratch in between would corrupt that value.
    state.x20 = ((state.x57) | (state.x56));
    // This shape recurs: a field is ORed with, or masked by, a mask word (here x59, later x61 and
    // x138), XORed with another field, and the result is folded into an accumulator. Here the
    // accumulator is x61, which then serves as the mask for the steps that follow.
    state.x58 = ((state.x59) | (state.x58));
    state.x58 ^= (state.x60);
    state.x61 ^= (state.x58);
    state.x62 = ((state.x62) & (state.x61));
    state.x62 ^= (state.x63);
    // In the form (x61 AND NOT x64) XOR x65, every bit position where x61 is 0 takes x65's bit.
    // Where x61 is 1, the position becomes NOT x64 XOR x65. The x67, x69, x93 and x114 steps use
    // the same form.
    state.x64 = ((state.x61) & (~ (state.x64)));
    state.x64 ^= (state.x65);
    state.x64 = ((state.x64) & (~ (state.x66)));
    state.x67 = ((state.x61) & (~ (state.x67)));
    state.x67 ^= (state.x68);
    state.x69 = ((state.x61) & (~ (state.x69)));
    state.x69 ^= (state.x70);
    state.x69 = ((state.x66) | (state.x69));
    state.x69 ^= (state.x62);
    state.x71 ^= (state.x69);
    // This step reads x5 and x72 before either is rewritten: x72 through x71 a few steps later,
    // and x5 as x71 OR x5 further down. It must therefore stay ahead of both.
    state.x69 = ((state.x71) | (state.x5));
    state.x69 ^= (state.x72);
    state.x69 = ((state.x23) & (~ (state.x69)));
    state.x7 ^= (state.x71);
    state.x72 = ((state.x71) & (~ (state.x73)));
    state.x72 ^= (state.x10);
    // (x72 AND x23) XOR x72 equals x72 AND NOT x23. Example: x72=1100 and x23=1010 give 1000 XOR
    // 1100 = 0100, which is then cleared wherever x74 is 0 and inverted wherever x74 is 1.
    state.x62 = ((state.x72) & (state.x23));
    state.x62 ^= (state.x72);
    state.x62 = ((state.x74) & (~ (state.x62)));
    state.x12 = ((state.x71) | (state.x12));
    state.x12 ^= (state.x8);
    state.x12 = ((state.x23) & (state.x12));
    state.x11 = ((state.x11) & (~ (state.x71)));
    state.x11 ^= (state.x75);
    state.x11 = ((state.x23) & (~ (state.x11)));
    // x0 still holds x4 OR x2 XOR x5 from the opening steps, because no step in between has
    // written to it.
    state.x0 = ((state.x71) & (~ (state.x0)));
    state.x0 ^= (state.x73);
    state.x11 ^= (state.x0);
    state.x76 = ((state.x76) & (~ (state.x71)));
    state.x76 ^= (state.x4);
    state.x69 ^= (state.x76);
    state.x69 = ((state.x74) & (state.x69));
    state.x10 = ((state.x10) & (~ (state.x71)));
    state.x10 ^= (state.x9);
    state.x10 = ((state.x23) & (~ (state.x10)));
    state.x10 ^= (state.x7);
    state.x69 ^= (state.x10);
    state.x25 ^= (state.x69);
    // x69, x10 and x76 each receive x77 OR x25 as an independent copy. Each then evolves
    // separately: x69 through x11 and x152, x10 through x133, and x76 through x3. They must
    // therefore stay separate fields.
    state.x69 = ((state.x77) | (state.x25));
    state.x10 = ((state.x77) | (state.x25));
    state.x7 = ((state.x77) & (~ (state.x25)));
    state.x76 = ((state.x77) | (state.x25));
    // (x25 OR x77) XOR x77 equals x25 AND NOT x77. Example: x25=1100 and x77=1010 give 1110 XOR
    // 1010 = 0100.
    state.x0 = ((state.x25) | (state.x77));
    state.x0 ^= (state.x77);
    state.x5 = ((state.x71) | (state.x5));
    state.x5 ^= (state.x3);
    state.x14 = ((state.x71) | (state.x14));
    state.x14 ^= (state.x73);
    state.x12 ^= (state.x14);
    state.x14 = ((state.x78) & (~ (state.x71)));
    state.x73 = ((state.x73) & (~ (state.x71)));
    state.x73 ^= (state.x15);
    // x15 = x71 OR x79 gives x3 and x75 the same value, x78 AND x15. x15 is then narrowed to x15
    // AND NOT x79, which equals x71 AND NOT x79, before it is XORed into x3.
    state.x15 = ((state.x71) | (state.x79));
    state.x3 = ((state.x78) & (state.x15));
    state.x75 = ((state.x78) & (state.x15));
    state.x15 = ((state.x15) & (~ (state.x79)));
    state.x3 ^= (state.x15);
    state.x3 = ((state.x1) & (~ (state.x3)));
    state.x15 = ((state.x78) & (~ (state.x71)));
    state.x72 = ((state.x78) & (state.x71));
    state.x70 = ((state.x79) & (~ (state.x71)));
    state.x75 ^= (state.x70);
    state.x80 ^= (state.x75);
    state.x80 = ((state.x81) & (state.x80));
    state.x70 = ((state.x78) & (state.x70));
    state.x70 ^= (state.x79);
    state.x75 = ((state.x71) & (state.x79));
    state.x72 ^= (state.x75);
    state.x72 = ((state.x1) & (~ (state.x72)));
    state.x72 ^= (state.x70);
    state.x68 = ((state.x78) & (state.x75));
    state.x68 = ((state.x1) & (~ (state.x68)));
    state.x68 ^= (state.x82);
    state.x80 ^= (state.x68);
    // x68 must take x80 OR x83 before x80 is narrowed to x83 AND x80 on the next line. If the two
    // lines were swapped, x68 would simply equal x83.
    state.x68 = ((state.x80) | (state.x83));
    state.x80 = ((state.x83) & (state.x80));
    state.x82 = ((state.x78) & (~ (state.x75)));
    state.x82 = ((state.x1) & (~ (state.x82)));
    state.x65 = ((state.x78) & (~ (state.x75)));
    state.x65 ^= (state.x71);
    state.x84 ^= (state.x65);
    state.x84 = ((state.x81) & (~ (state.x84)));
    state.x15 ^= (state.x75);
    state.x65 = ((state.x1) & (state.x15));
    state.x65 ^= (state.x70);
    state.x65 = ((state.x81) & (~ (state.x65)));
    state.x15 = ((state.x1) & (state.x15));
    state.x75 = ((state.x79) & (~ (state.x75)));
    state.x14 ^= (state.x75);
    state.x15 ^= (state.x14);
    state.x15 = ((state.x81) & (~ (state.x15)));
    state.x15 ^= (state.x72);
    state.x75 = ((state.x78) & (~ (state.x75)));
    state.x75 ^= (state.x71);
    state.x3 ^= (state.x75);
    state.x84 ^= (state.x3);
    state.x3 = ((state.x84) | (state.x83));
    state.x3 ^= (state.x15);
    state.x3 ^= (state.x61);
    state.x76 = ((state.x3) & (~ (state.x76)));
    state.x84 = ((state.x83) & (state.x84));
    state.x84 ^= (state.x15);
    state.x18 ^= (state.x84);
    state.x84 = ((state.x0) & (~ (state.x18)));
    state.x82 ^= (state.x75);
    state.x65 ^= (state.x82);
    state.x80 ^= (state.x65);
    state.x85 ^= (state.x80);
    state.x68 ^= (state.x65);
    state.x86 ^= (state.x68);
    // (x86 AND NOT x53) XOR x53 equals x86 OR x53. Where x53 is 1, the AND-NOT gives 0 and the XOR
    // gives 1; where x53 is 0, the result is x86's bit.
    state.x68 = ((state.x86) & (~ (state.x53)));
    state.x68 ^= (state.x53);
    state.x65 = ((state.x86) & (state.x53));
    state.x6 = ((state.x71) | (state.x6));
    state.x6 ^= (state.x16);
    state.x6 = ((state.x23) & (~ (state.x6)));
    state.x6 ^= (state.x73);
    state.x62 ^= (state.x6);
    state.x87 ^= (state.x62);
    state.x88 = ((state.x71) | (state.x88));
    state.x88 ^= (state.x8);
    state.x88 = ((state.x23) & (~ (state.x88)));
    state.x88 ^= (state.x13);
    state.x88 = ((state.x74) & (~ (state.x88)));
    state.x88 ^= (state.x12);
    state.x89 ^= (state.x88);
    // Several masks are derived from x89 and x90. Example with x89=1100 and x90=1010: x88=1000,
    // x12=0010 (x90 AND NOT x89), x13=0100, x62=0010, x73=0110, x16=1110, and x80=0100 (x89 AND
    // NOT x90).
    state.x88 = ((state.x89) & (state.x90));
    state.x12 = ((state.x90) & (~ (state.x88)));
    state.x13 = ((state.x89) & (~ (state.x90)));
    state.x8 = ((state.x13) & (~ (state.x56)));
    state.x62 = ((state.x90) & (~ (state.x89)));
    state.x6 = ((state.x56) & (state.x62));
    state.x73 = ((state.x89) ^ (state.x90));
    state.x16 = ((state.x90) | (state.x89));
    state.x80 = ((state.x16) & (~ (state.x90)));
    state.x9 = ((state.x71) | (state.x9));
    state.x9 ^= (state.x91);
    state.x9 = ((state.x9) & (state.x23));
    state.x9 ^= (state.x5);
    state.x9 = ((state.x9) & (state.x74));
    state.x9 ^= (state.x11);
    state.x92 ^= (state.x9);
    state.x93 = ((state.x61) & (~ (state.x93)));
    state.x93 ^= (state.x94);
    state.x93 = ((state.x66) | (state.x93));
    state.x95 = ((state.x61) & (state.x95));
    state.x95 ^= (state.x96);
    state.x64 ^= (state.x95);
    state.x97 ^= (state.x64);
    // From here on, x97, x98, x99 and x74 drive x95, x100, x96, x94, x9, x11 and x5. Each of these
    // is reloaded from those four fields rather than built on its earlier contents.
    state.x64 = ((state.x97) ^ (state.x98));
    state.x95 = ((state.x64) & (state.x99));
    state.x95 ^= (state.x100);
    state.x101 ^= (state.x95);
    state.x95 = ((state.x97) & (~ (state.x74)));
    state.x100 = ((state.x74) | (state.x95));
    state.x100 = ((state.x100) & (~ (state.x98)));
    // (x95 AND NOT x98) XOR x95 equals x95 AND x98, which is then masked by x99. Example: x95=1100
    // and x98=1010 give 0100 XOR 1100 = 1000.
    state.x96 = ((state.x95) & (~ (state.x98)));
    state.x96 ^= (state.x95);
    state.x96 = ((state.x96) & (state.x99));
    state.x94 = ((state.x95) ^ (state.x98));
    state.x94 = ((state.x99) & (state.x94));
    state.x95 = ((state.x98) | (state.x95));
    state.x9 = ((state.x97) ^ (state.x74));
    state.x102 ^= (state.x9);
    state.x11 = ((state.x97) & (~ (state.x98)));
    state.x103 ^= (state.x11);
    state.x103 = ((state.x103) & (~ (state.x104)));
    state.x11 = ((state.x97) & (~ (state.x98)));
    state.x11 ^= (state.x9);
    state.x11 = ((state.x11) & (state.x99));
    state.x11 ^= (state.x100);
    state.x11 = ((state.x104) | (state.x11));
    state.x100 = ((state.x97) | (state.x74));
    state.x5 = ((state.x99) & (~ (state.x100)));
    state.x5 ^= (state.x64);
    state.x105 ^= (state.x5);
    state.x100 = ((state.x98) | (state.x100));
    state.x100 ^= (state.x97);
    // x5 = x74 AND NOT x97, so on the next line x74 AND NOT x5 equals x74 AND x97. Example:
    // x74=1100 and x97=1010 give x5=0100 and x64=1000.
    state.x5 = ((state.x74) & (~ (state.x97)));
    state.x64 = ((state.x74) & (~ (state.x5)));
    state.x64 = ((state.x98) | (state.x64));
    state.x64 ^= (state.x5);
    state.x64 = ((state.x99) & (state.x64));
    state.x64 ^= (state.x9);
    state.x106 ^= (state.x64);
    state.x107 = ((state.x5) ^ (state.x107));
    state.x107 = ((state.x107) & (~ (state.x104)));
    state.x107 ^= (state.x96);
    state.x107 = ((state.x23) & (~ (state.x107)));
    state.x107 ^= (state.x105);
    state.x108 ^= (state.x107);
    // x107, x105, x64, x91, x82, x75 and x15 are all derived from x108 and x92. Example with
    // x108=1100 and x92=1010: x107=0100, x105=1000, x64=1000, x91=1110, x82=0010, x75=1110 and
    // x15=0110.
    state.x107 = ((state.x108) & (~ (state.x92)));
    state.x105 = ((state.x108) & (~ (state.x107)));
    state.x96 = ((state.x53) | (state.x108));
    state.x64 = ((state.x108) & (state.x92));
    state.x9 = ((state.x64) & (state.x53));
    state.x91 = ((state.x92) | (state.x108));
    state.x82 = ((state.x92) & (~ (state.x108)));
    state.x75 = ((state.x82) | (state.x108));
    state.x15 = ((state.x92) ^ (state.x108));
    state.x72 = ((state.x53) | (state.x15));
    // x5 still holds x74 AND NOT x97 from above. OR-ing in x98 and then XORing with x94 gives the
    // value that is folded into x109.
    state.x5 = ((state.x98) | (state.x5));
    state.x94 = ((state.x5) ^ (state.x94));
    state.x109 ^= (state.x94);
    state.x109 = ((state.x23) & (state.x109));
    state.x109 ^= (state.x106);
    state.x22 ^= (state.x109);
    state.x109 = ((state.x97) & (state.x74));
    state.x95 ^= (state.x109);
    state.x95 = ((state.x99) | (state.x95));
    state.x95 ^= (state.x110);
    state.x111 ^= (state.x95);
    state.x111 = ((state.x111) & (state.x23));
    state.x111 ^= (state.x101);
    state.x112 ^= (state.x111);
    // x110 and x106 both become x57 AND NOT x112 AND NOT x56, and x94 becomes x57 AND NOT x112.
    // The copies diverge later: x106 goes through x94 and x142, and x110 through x125 and x142.
    state.x111 = ((state.x112) | (state.x57));
    state.x111 = ((state.x56) & (~ (state.x111)));
    state.x101 = ((state.x112) | (state.x56));
    state.x95 = ((state.x112) | (state.x57));
    state.x110 = ((state.x57) & (~ (state.x112)));
    state.x106 = ((state.x110) & (~ (state.x56)));
    state.x110 = ((state.x110) & (~ (state.x56)));
    state.x94 = ((state.x57) & (~ (state.x112)));
    // x109 still holds x97 AND x74 from the step just after x111 was accumulated.
    state.x109 = ((state.x109) & (~ (state.x98)));
    state.x5 = ((state.x109) & (state.x99));
    state.x5 ^= (state.x102);
    state.x103 = ((state.x5) ^ (state.x103));
    state.x103 = ((state.x23) & (~ (state.x103)));
    state.x109 = ((state.x99) & (~ (state.x109)));
    state.x109 ^= (state.x100);
    state.x11 ^= (state.x109);
    state.x103 ^= (state.x11);
    state.x113 ^= (state.x103);
    state.x103 = ((state.x113) & (~ (state.x53)));
    state.x114 = ((state.x61) & (~ (state.x114)));
    state.x114 ^= (state.x115);
    state.x93 ^= (state.x114);
    state.x116 ^= (state.x93);
    // From here on, x116 is the main mask. Fields are formed as y AND NOT x116 or x116 OR y, then
    // gated by x118 and x37, and finally by x126, before being folded into the accumulators x130,
    // x131 and x133.
    state.x93 = ((state.x40) & (~ (state.x116)));
    state.x93 ^= (state.x117);
    state.x93 = ((state.x93) & (~ (state.x118)));
    state.x119 = ((state.x116) | (state.x119));
    state.x119 ^= (state.x120);
    state.x119 ^= (state.x118);
    state.x114 = ((state.x121) & (~ (state.x116)));
    state.x114 ^= (state.x122);
    state.x115 = ((state.x116) | (state.x120));
    state.x115 ^= (state.x40);
    state.x123 ^= (state.x115);
    state.x115 = ((state.x124) & (~ (state.x116)));
    state.x115 ^= (state.x121);
    state.x115 = ((state.x115) & (state.x118));
    state.x11 = ((state.x116) | (state.x124));
    state.x11 ^= (state.x120);
    state.x11 = ((state.x118) | (state.x11));
    state.x109 = ((state.x116) | (state.x124));
    state.x100 = ((state.x122) ^ (state.x116));
    state.x100 = ((state.x118) & (~ (state.x100)));
    state.x100 ^= (state.x109);
    state.x100 = ((state.x37) | (state.x100));
    state.x109 = ((state.x40) & (~ (state.x116)));
    state.x109 = ((state.x118) | (state.x109));
    // (x117 AND NOT x116) XOR x117 equals x117 AND x116. That single value is folded into x125,
    // x93, x115 and x127 before x5 is reused, so those four XORs must stay ahead of the
    // reassignment.
    state.x5 = ((state.x117) & (~ (state.x116)));
    state.x5 ^= (state.x117);
    state.x125 ^= (state.x5);
    state.x125 = ((state.x37) | (state.x125));
    state.x93 ^= (state.x5);
    state.x93 = ((state.x37) | (state.x93));
    state.x115 ^= (state.x5);
    state.x115 = ((state.x115) & (~ (state.x37)));
    state.x115 ^= (state.x116);
    state.x115 = ((state.x126) & (~ (state.x115)));
    state.x127 ^= (state.x5);
    state.x5 = ((state.x118) | (state.x116));
    state.x100 ^= (state.x5);
    state.x100 = ((state.x126) & (~ (state.x100)));
    state.x5 = ((state.x122) & (~ (state.x116)));
    state.x5 ^= (state.x124);
    state.x5 = ((state.x5) & (state.x118));
    state.x5 ^= (state.x124);
    state.x5 = ((state.x37) | (state.x5));
    state.x102 = ((state.x116) | (state.x120));
    // Every earlier read of x117 in this section happens before this line rewrites it as (x117 AND
    // NOT x116) XOR x121.
    state.x117 = ((state.x117) & (~ (state.x116)));
    state.x117 ^= (state.x121);
    state.x128 ^= (state.x117);
    state.x128 = ((state.x128) & (~ (state.x37)));
    state.x128 ^= (state.x119);
    state.x119 = ((state.x129) & (~ (state.x116)));
    state.x119 ^= (state.x40);
    state.x119 = ((state.x119) & (state.x118));
    state.x119 ^= (state.x102);
    state.x125 ^= (state.x119);
    state.x122 = ((state.x122) & (~ (state.x116)));
    state.x122 ^= (state.x120);
    state.x120 = ((state.x118) & (~ (state.x122)));
    state.x120 ^= (state.x114);
    state.x5 ^= (state.x120);
    state.x100 ^= (state.x5);
    state.x130 ^= (state.x100);
    state.x109 ^= (state.x122);
    state.x93 ^= (state.x109);
    state.x115 ^= (state.x93);
    state.x131 ^= (state.x115);
    state.x132 = ((state.x116) | (state.x132));
    state.x132 ^= (state.x129);
    state.x11 ^= (state.x132);
    state.x11 = ((state.x11) & (~ (state.x37)));
    state.x11 ^= (state.x127);
    state.x11 = ((state.x126) & (~ (state.x11)));
    state.x11 ^= (state.x125);
    state.x133 ^= (state.x11);
    // x133 is not written again below. From here it acts as a fixed operand, combined with x25,
    // x77, x108, x3 and x53 to refill many scratch fields.
    state.x11 = ((state.x25) | (state.x133));
    state.x69 ^= (state.x11);
    state.x76 ^= (state.x69);
    state.x76 = ((state.x108) & (~ (state.x76)));
    state.x11 = ((state.x77) | (state.x11));
    state.x11 = ((state.x3) | (state.x11));
    state.x75 = ((state.x133) & (state.x75));
    state.x75 ^= (state.x108);
    state.x125 = ((state.x77) | (state.x133));
    state.x127 = ((state.x133) & (state.x82));
    state.x129 = ((state.x25) ^ (state.x133));
    state.x115 = ((state.x3) | (state.x129));
    state.x93 = ((state.x129) & (~ (state.x77)));
    state.x93 ^= (state.x25);
    state.x109 = ((state.x129) ^ (state.x77));
    state.x122 = ((state.x129) & (~ (state.x77)));
    state.x100 = ((state.x133) & (state.x108));
    state.x100 = ((state.x53) | (state.x100));
    state.x100 ^= (state.x75);
    state.x75 = ((state.x25) & (~ (state.x133)));
    state.x5 = ((state.x75) & (~ (state.x77)));
    state.x5 = ((state.x5) & (~ (state.x3)));
    state.x11 ^= (state.x75);
    state.x11 = ((state.x108) & (~ (state.x11)));
    state.x120 = ((state.x75) | (state.x133));
    state.x114 = ((state.x120) ^ (state.x77));
    state.x5 ^= (state.x114);
    state.x75 = ((state.x75) & (~ (state.x3)));
    state.x75 ^= (state.x69);
    state.x75 = ((state.x108) & (state.x75));
    state.x75 ^= (state.x5);
    // x5 = x133 AND x25. Two lines later, (x5 AND NOT x77) XOR x5 equals x5 AND x77. Example:
    // x5=1100 and x77=1010 give 0100 XOR 1100 = 1000.
    state.x5 = ((state.x133) & (state.x25));
    state.x69 = ((state.x5) & (~ (state.x3)));
    state.x69 ^= (state.x93);
    state.x69 = ((state.x108) & (~ (state.x69)));
    state.x114 = ((state.x5) & (~ (state.x77)));
    state.x114 ^= (state.x5);
    state.x115 ^= (state.x114);
    state.x115 = ((state.x108) & (~ (state.x115)));
    state.x114 = ((state.x114) & (~ (state.x3)));
    state.x114 ^= (state.x125);
    state.x69 ^= (state.x114);
    state.x5 = ((state.x3) | (state.x5));
    state.x5 ^= (state.x109);
    state.x11 ^= (state.x5);
    // x15 still holds x92 XOR x108 from above, because nothing has written to it since.
    state.x5 = ((state.x15) ^ (state.x133));
    state.x109 = ((state.x133) & (~ (state.x82)));
    state.x109 ^= (state.x64);
    state.x114 = ((state.x133) & (state.x64));
    state.x72 ^= (state.x114);
    state.x114 = ((state.x133) & (~ (state.x77)));
    state.x10 ^= (state.x133);
    state.x125 = ((state.x3) & (~ (state.x10)));
    state.x125 ^= (state.x93);
    state.x115 ^= (state.x125);
    state.x125 = ((state.x133) & (~ (state.x15)));
    state.x125 ^= (state.x15);
    state.x91 = ((state.x133) & (~ (state.x91)));
    state.x91 ^= (state.x82);
    // x93 = x133 AND NOT x25, so on the next line x133 AND NOT x93 equals x133 AND x25. Example:
    // x133=1100 and x25=1010 give x93=0100 and x119=1000.
    state.x93 = ((state.x133) & (~ (state.x25)));
    state.x119 = ((state.x133) & (~ (state.x93)));
    state.x102 = ((state.x77) | (state.x119));
    state.x102 = ((state.x129) ^ (state.x102));
    state.x102 = ((state.x102) & (~ (state.x3)));
    state.x102 ^= (state.x10);
    state.x76 ^= (state.x102);
    state.x122 ^= (state.x119);
    state.x114 ^= (state.x119);
    state.x119 = ((state.x93) & (~ (state.x77)));
    state.x119 ^= (state.x93);
    state.x102 = ((state.x108) & (~ (state.x119)));
    state.x10 = ((state.x77) | (state.x93));
    state.x10 ^= (state.x93);
    state.x10 = ((state.x3) & (~ (state.x10)));
    state.x10 ^= (state.x129);
    state.x102 ^= (state.x10);
    state.x10 = ((state.x3) | (state.x93));
    state.x10 ^= (state.x114);
    state.x10 = ((state.x108) & (state.x10));
    state.x10 ^= (state.x119);
    state.x93 = ((state.x77) | (state.x93));
    state.x93 ^= (state.x120);
    state.x93 = ((state.x3) | (state.x93));
    state.x93 ^= (state.x122);
    state.x93 ^= (state.x108);
    state.x122 = ((state.x133) & (~ (state.x107)));
    state.x122 ^= (state.x105);
    // In these x53 steps, every bit position where x53 is 1 is forced to 1 by the OR, so after the
    // XOR it becomes NOT the XORed field. Where x53 is 0, the OR operand passes through unchanged.
    state.x120 = ((state.x53) | (state.x122));
    state.x120 ^= (state.x91);
    state.x122 = ((state.x53) | (state.x122));
    state.x122 ^= (state.x107);
    state.x91 = ((state.x133) & (~ (state.x108)));
    state.x91 ^= (state.x82);
    state.x91 = ((state.x53) | (state.x91));
    state.x91 ^= (state.x109);
    state.x105 = ((state.x133) & (~ (state.x105)));
    state.x105 ^= (state.x15);
    state.x105 = ((state.x53) | (state.x105));
    state.x105 ^= (state.x127);
    state.x127 = ((state.x133) & (~ (state.x108)));
    state.x127 ^= (state.x108);
    state.x15 = ((state.x127) & (~ (state.x53)));
    state.x15 ^= (state.x133);
    state.x127 = ((state.x53) | (state.x127));
    state.x107 = ((state.x133) & (state.x107));
    state.x107 ^= (state.x108);
    state.x127 ^= (state.x107);
    state.x109 = ((state.x53) | (state.x107));
    state.x109 ^= (state.x5);
    state.x82 = ((state.x133) & (~ (state.x108)));
    state.x82 = ((state.x53) | (state.x82));
    state.x82 ^= (state.x125);
    state.x64 = ((state.x133) & (state.x64));
    state.x64 ^= (state.x92);
    state.x64 = ((state.x53) & (state.x64));
    state.x64 ^= (state.x5);
    // This reads x132 after it was rebuilt from x116 and x129. The new x134 is gated by x37 and
    // x126 and folded into x135.
    state.x134 ^= (state.x132);
    state.x134 = ((state.x37) | (state.x134));
    state.x134 ^= (state.x123);
    state.x134 = ((state.x134) & (state.x126));
    state.x134 ^= (state.x128);
    state.x135 ^= (state.x134);
    // Masks are derived from x135 and x57. Example with x135=1100 and x57=1010: x134=0100,
    // x128=0010, x5=0110, x119=1000, and x114 = x57 AND NOT x119 = 0010.
    state.x134 = ((state.x135) & (~ (state.x57)));
    state.x128 = ((state.x57) & (~ (state.x135)));
    state.x123 = ((state.x128) & (~ (state.x112)));
    state.x123 ^= (state.x128);
    state.x123 = ((state.x123) & (~ (state.x56)));
    state.x128 = ((state.x128) & (~ (state.x112)));
    state.x128 ^= (state.x134);
    state.x132 = ((state.x128) & (~ (state.x56)));
    state.x128 = ((state.x128) & (~ (state.x56)));
    state.x5 = ((state.x135) ^ (state.x57));
    state.x125 = ((state.x5) & (~ (state.x112)));
    state.x119 = ((state.x135) & (state.x57));
    state.x114 = ((state.x57) & (~ (state.x119)));
    state.x101 ^= (state.x114);
    state.x129 = ((state.x112) | (state.x114));
    state.x129 ^= (state.x134);
    state.x129 ^= (state.x56);
    state.x95 ^= (state.x114);
    state.x117 = ((state.x95) & (~ (state.x56)));
    state.x128 ^= (state.x95);
    state.x94 ^= (state.x119);
    state.x106 ^= (state.x94);
    state.x121 = ((state.x119) & (~ (state.x112)));
    state.x121 = ((state.x121) & (~ (state.x56)));
    state.x121 ^= (state.x114);
    state.x114 = ((state.x112) | (state.x119));
    state.x14 = ((state.x57) | (state.x135));
    state.x70 = ((state.x14) & (~ (state.x112)));
    // x14 holds x57 OR x135, so (x112 OR x14) XOR x14 equals x112 AND NOT x14 before x56 is XORed
    // in.
    state.x63 = ((state.x112) | (state.x14));
    state.x63 ^= (state.x14);
    state.x63 ^= (state.x56);
    state.x58 = ((state.x112) | (state.x14));
    state.x58 ^= (state.x134);
    state.x20 ^= (state.x58);
    state.x58 = ((state.x14) & (~ (state.x112)));
    state.x58 ^= (state.x119);
    state.x58 = ((state.x58) & (~ (state.x56)));
    state.x134 = ((state.x14) & (~ (state.x57)));
    state.x132 ^= (state.x134);
    state.x125 ^= (state.x134);
    state.x110 ^= (state.x125);
    state.x125 = ((state.x56) & (~ (state.x125)));
    state.x125 ^= (state.x95);
    state.x95 = ((state.x112) | (state.x134));
    state.x95 ^= (state.x119);
    state.x117 ^= (state.x95);
    state.x70 ^= (state.x134);
    state.x70 = ((state.x56) | (state.x70));
    state.x70 ^= (state.x94);
    state.x14 = ((state.x112) | (state.x14));
    state.x14 ^= (state.x5);
    state.x58 ^= (state.x14);
    // This reads the incoming x136 and x137. Both are rewritten a few steps later from x29 and the
    // new x61, so this line must stay first.
    state.x61 = ((state.x136) & (state.x61));
    state.x61 ^= (state.x137);
    state.x66 = ((state.x61) | (state.x66));
    state.x66 ^= (state.x67);
    state.x138 ^= (state.x66);
    // x138 becomes the central input. x66 = x30 AND x138, so on the next line x30 AND NOT x66
    // equals x30 AND NOT x138.
    state.x66 = ((state.x30) & (state.x138));
    state.x67 = ((state.x30) & (~ (state.x66)));
    state.x67 = ((state.x29) | (state.x67));
    state.x67 = ((state.x31) & (state.x67));
    state.x27 ^= (state.x66);
    state.x27 = ((state.x31) & (~ (state.x27)));
    state.x26 ^= (state.x27);
    state.x26 = ((state.x139) | (state.x26));
    state.x27 = ((state.x66) & (~ (state.x29)));
    state.x27 ^= (state.x66);
    state.x66 = ((state.x31) & (state.x27));
    state.x27 = ((state.x31) & (~ (state.x27)));
    // x61 = x138 XOR x30, and x137 and x136 both become x29 OR x61. The XOR that follows turns
    // x136 into x29 AND NOT x61.
    state.x61 = ((state.x138) ^ (state.x30));
    state.x137 = ((state.x29) | (state.x61));
    state.x136 = ((state.x29) | (state.x61));
    state.x136 ^= (state.x61);
    state.x136 = ((state.x31) & (~ (state.x136)));
    state.x14 = ((state.x61) & (~ (state.x29)));
    state.x14 ^= (state.x61);
    state.x66 ^= (state.x14);
    state.x67 ^= (state.x14);
    state.x28 ^= (state.x61);
    state.x136 ^= (state.x28);
    state.x136 = ((state.x32) | (state.x136));
    state.x136 ^= (state.x67);
    state.x136 = ((state.x139) | (state.x136));
    state.x67 = ((state.x31) & (state.x28));
    state.x28 = ((state.x28) & (~ (state.x31)));
    state.x61 = ((state.x29) | (state.x61));
    state.x61 = ((state.x138) ^ (state.x61));
    state.x14 = ((state.x138) & (~ (state.x30)));
    state.x14 ^= (state.x29);
    state.x28 ^= (state.x14);
    state.x5 = ((state.x29) | (state.x138));
    state.x5 = ((state.x31) & (~ (state.x5)));
    state.x5 = ((state.x61) ^ (state.x5));
    state.x5 = ((state.x5) & (~ (state.x32)));
    state.x61 = ((state.x138) | (state.x30));
    state.x94 = ((state.x31) & (state.x61));
    state.x94 ^= (state.x14);
    state.x5 ^= (state.x94);
    state.x61 = ((state.x61) & (~ (state.x30)));
    state.x67 ^= (state.x61);
    state.x67 = ((state.x32) | (state.x67));
    state.x67 ^= (state.x66);
    state.x67 = ((state.x139) & (state.x67));
    // This is the same accumulate shape as earlier, now with x138 as the OR operand, ending in
    // x142. x142 then selects per bit in the steps that follow.
    state.x140 = ((state.x138) | (state.x140));
    state.x140 ^= (state.x141);
    state.x142 ^= (state.x140);
    state.x140 = ((state.x131) | (state.x142));
    // In the form (x142 AND NOT y) XOR z, every bit position where x142 is 0 takes z's bit. Where
    // x142 is 1, the position becomes NOT y XOR z. The x111, x114 and x58 steps use the same form.
    state.x110 = ((state.x142) & (~ (state.x110)));
    state.x110 ^= (state.x128);
    state.x101 = ((state.x142) & (state.x101));
    state.x101 ^= (state.x123);
    state.x101 = ((state.x101) | (state.x85));
    state.x123 = ((state.x142) & (~ (state.x87)));
    state.x128 = ((state.x87) | (state.x123));
    state.x111 = ((state.x142) & (~ (state.x111)));
    state.x111 ^= (state.x117);
    state.x114 = ((state.x142) & (~ (state.x114)));
    state.x114 ^= (state.x132);
    state.x114 = ((state.x85) | (state.x114));
    state.x132 = ((state.x87) | (state.x142));
    state.x121 = ((state.x142) & (state.x121));
    state.x121 ^= (state.x129);
    state.x101 ^= (state.x121);
    state.x40 ^= (state.x101);
    state.x58 = ((state.x142) & (~ (state.x58)));
    state.x58 ^= (state.x125);
    state.x114 ^= (state.x58);
    state.x114 ^= (state.x30);
    // x125 = x87 AND NOT x142, so three lines later x87 AND NOT x125 equals x87 AND x142, the same
    // value as x58. Example: x87=1100 and x142=1010 give x58=1000 and x125=0100.
    state.x58 = ((state.x142) & (state.x87));
    state.x125 = ((state.x87) & (~ (state.x142)));
    state.x101 = ((state.x131) & (~ (state.x125)));
    state.x121 = ((state.x87) & (~ (state.x125)));
    state.x20 = ((state.x142) & (state.x20));
    state.x20 ^= (state.x63);
    state.x20 = ((state.x85) | (state.x20));
    state.x20 ^= (state.x111);
    state.x104 ^= (state.x20);
    state.x106 = ((state.x142) & (state.x106));
    state.x106 ^= (state.x70);
    state.x106 = ((state.x106) & (~ (state.x85)));
    state.x106 ^= (state.x110);
    state.x79 ^= (state.x106);
    state.x106 = ((state.x142) ^ (state.x87));
    state.x143 = ((state.x138) | (state.x143));
    state.x143 ^= (state.x144);
    state.x145 ^= (state.x143);
    state.x143 = ((state.x138) & (~ (state.x29)));
    state.x143 ^= (state.x30);
    state.x27 ^= (state.x143);
    // (x29 OR x138) XOR x138 equals x29 AND NOT x138. This value feeds x144 and, later, x122.
    state.x143 = ((state.x29) | (state.x138));
    state.x143 = ((state.x138) ^ (state.x143));
    state.x144 = ((state.x31) & (~ (state.x143)));
    state.x144 ^= (state.x137);
    state.x144 = ((state.x32) | (state.x144));
    state.x146 = ((state.x138) | (state.x146));
    state.x146 ^= (state.x147);
    state.x148 ^= (state.x146);
    // x148 now selects: (x148 AND y) XOR z gives z where x148 is 0 and y XOR z where x148 is 1.
    // The result is then gated by x86, with AND for x100 and x82, and OR for x72 and x107.
    state.x100 = ((state.x148) & (state.x100));
    state.x100 = ((state.x122) ^ (state.x100));
    state.x100 = ((state.x86) & (state.x100));
    state.x72 = ((state.x148) & (state.x72));
    state.x72 ^= (state.x105);
    state.x72 = ((state.x72) | (state.x86));
    state.x107 = ((state.x148) & (state.x107));
    state.x107 ^= (state.x9);
    state.x107 = ((state.x86) | (state.x107));
    state.x82 = ((state.x148) & (state.x82));
    state.x82 ^= (state.x120);
    state.x82 = ((state.x82) & (~ (state.x86)));
    state.x127 = ((state.x148) & (state.x127));
    state.x127 ^= (state.x91);
    state.x107 ^= (state.x127);
    state.x38 ^= (state.x107);
    state.x15 = ((state.x148) & (~ (state.x15)));
    state.x15 ^= (state.x109);
    state.x72 ^= (state.x15);
    state.x126 ^= (state.x72);
    // (x79 AND NOT x126) XOR x79 equals x79 AND x126. Example: x79=1100 and x126=1010 give
    // x72=1000, x109=1110, x107=0110 and x127=0100.
    state.x72 = ((state.x79) & (~ (state.x126)));
    state.x72 ^= (state.x79);
    state.x109 = ((state.x126) | (state.x79));
    state.x107 = ((state.x79) ^ (state.x126));
    state.x127 = ((state.x79) & (~ (state.x126)));
    state.x100 ^= (state.x15);
    state.x99 ^= (state.x100);
    state.x96 = ((state.x148) & (state.x96));
    state.x96 ^= (state.x64);
    state.x82 ^= (state.x96);
    state.x81 ^= (state.x82);
    state.x82 = ((state.x79) | (state.x81));
    state.x96 = ((state.x79) & (~ (state.x81)));
    state.x149 = ((state.x149) & (~ (state.x138)));
    state.x149 ^= (state.x150);
    state.x151 ^= (state.x149);
    state.x149 = ((state.x130) & (state.x151));
    // Masks are derived from x18 and x151. x15 = x151 OR (x18 AND NOT x151) equals x151 OR x18,
    // and x9 = x151 AND NOT x120 equals x151 AND x18.
    state.x150 = ((state.x18) ^ (state.x151));
    state.x64 = ((state.x130) & (state.x150));
    state.x100 = ((state.x18) & (~ (state.x151)));
    state.x15 = ((state.x151) | (state.x100));
    state.x91 = ((state.x18) | (state.x151));
    state.x120 = ((state.x151) & (~ (state.x18)));
    state.x9 = ((state.x151) & (~ (state.x120)));
    state.x105 = ((state.x22) & (~ (state.x120)));
    state.x122 = ((state.x138) & (~ (state.x29)));
    state.x146 = ((state.x122) & (~ (state.x31)));
    state.x146 = ((state.x32) | (state.x146));
    state.x146 ^= (state.x28);
    state.x26 ^= (state.x146);
    state.x152 ^= (state.x26);
    // x152 selects here, in the same way: where x152 is 0, x10 takes x102's bit. The same applies
    // to x75 with x76 and x115 with x93, while x69 uses the AND form.
    state.x10 = ((state.x152) & (~ (state.x10)));
    state.x10 ^= (state.x102);
    state.x97 ^= (state.x10);
    state.x10 = ((state.x97) & (~ (state.x104)));
    state.x102 = ((state.x99) | (state.x97));
    state.x26 = ((state.x97) & (state.x104));
    state.x75 = ((state.x152) & (~ (state.x75)));
    state.x75 ^= (state.x76);
    state.x75 ^= (state.x138);
    state.x76 = ((state.x75) & (state.x114));
    state.x115 = ((state.x152) & (~ (state.x115)));
    state.x115 ^= (state.x93);
    state.x71 ^= (state.x115);
    state.x115 = ((state.x71) & (~ (state.x79)));
    state.x93 = ((state.x79) | (state.x71));
    state.x69 = ((state.x152) & (state.x69));
    state.x69 ^= (state.x11);
    state.x116 ^= (state.x69);
    state.x69 = ((state.x116) & (~ (state.x126)));
    state.x11 = ((state.x126) | (state.x116));
    state.x122 = ((state.x31) & (state.x122));
    state.x122 ^= (state.x143);
    state.x122 = ((state.x32) | (state.x122));
    state.x122 ^= (state.x27);
    state.x67 ^= (state.x122);
    // x24 is updated here. Most of the steps that follow rebuild scratch fields from x24, x18,
    // x151, x130 and x22, so they must run after this XOR.
    state.x24 ^= (state.x67);
    state.x67 = ((state.x24) & (~ (state.x91)));
    state.x67 = ((state.x130) & (state.x67));
    state.x27 = ((state.x24) & (~ (state.x151)));
    state.x27 = ((state.x130) | (state.x27));
    state.x91 ^= (state.x24);
    state.x67 ^= (state.x91);
    state.x143 = ((state.x24) & (state.x18));
    state.x143 = ((state.x151) ^ (state.x143));
    state.x143 = ((state.x130) & (state.x143));
    state.x146 = ((state.x24) & (~ (state.x120)));
    state.x146 ^= (state.x100);
    state.x28 = ((state.x130) & (state.x146));
    state.x28 ^= (state.x9);
    state.x147 = ((state.x24) & (state.x15));
    state.x147 ^= (state.x18);
    state.x149 = ((state.x147) ^ (state.x149));
    state.x149 = ((state.x22) & (state.x149));
    state.x147 = ((state.x77) | (state.x24));
    state.x137 = ((state.x25) | (state.x147));
    state.x147 = ((state.x25) | (state.x147));
    state.x147 ^= (state.x24);
    state.x110 = ((state.x24) & (~ (state.x18)));
    state.x110 = ((state.x150) ^ (state.x110));
    state.x70 = ((state.x130) & (state.x110));
    state.x110 = ((state.x110) & (~ (state.x130)));
    state.x20 = ((state.x24) & (~ (state.x9)));
    state.x20 = ((state.x151) ^ (state.x20));
    state.x111 = ((state.x24) & (state.x77));
    state.x63 = ((state.x111) & (~ (state.x18)));
    state.x63 ^= (state.x0);
    state.x63 = ((state.x63) & (~ (state.x51)));
    state.x129 = ((state.x111) & (~ (state.x25)));
    state.x117 = ((state.x111) ^ (state.x25));
    state.x117 = ((state.x117) | (state.x18));
    state.x117 ^= (state.x111);
    state.x117 = ((state.x51) | (state.x117));
    state.x141 = ((state.x24) & (~ (state.x120)));
    state.x141 ^= (state.x120);
    state.x141 = ((state.x141) & (~ (state.x130)));
    state.x141 ^= (state.x146);
    state.x105 ^= (state.x141);
    state.x141 = ((state.x77) ^ (state.x24));
    state.x137 ^= (state.x141);
    state.x146 = ((state.x18) & (state.x137));
    state.x146 = ((state.x51) | (state.x146));
    state.x137 = ((state.x18) & (~ (state.x137)));
    state.x66 = ((state.x25) | (state.x141));
    state.x61 = ((state.x66) | (state.x18));
    state.x61 ^= (state.x147);
    state.x117 ^= (state.x61);
    state.x117 = ((state.x145) & (state.x117));
    state.x66 = ((state.x66) & (~ (state.x18)));
    state.x61 = ((state.x24) & (~ (state.x77)));
    state.x84 ^= (state.x61);
    state.x84 = ((state.x84) & (~ (state.x51)));
    state.x147 = ((state.x61) ^ (state.x25));
    state.x61 = ((state.x24) & (~ (state.x61)));
    state.x61 = ((state.x25) | (state.x61));
    state.x61 ^= (state.x111);
    state.x61 = ((state.x18) & (~ (state.x61)));
    state.x61 ^= (state.x141);
    state.x94 = ((state.x24) & (state.x120));
    state.x94 ^= (state.x120);
    state.x94 = ((state.x130) & (~ (state.x94)));
    state.x94 ^= (state.x91);
    state.x149 ^= (state.x94);
    state.x94 = ((state.x24) & (~ (state.x18)));
    state.x94 ^= (state.x151);
    state.x110 ^= (state.x94);
    state.x110 = ((state.x22) & (~ (state.x110)));
    state.x91 = ((state.x130) & (~ (state.x94)));
    state.x91 ^= (state.x20);
    state.x91 = ((state.x22) & (state.x91));
    state.x20 = ((state.x24) & (~ (state.x150)));
    state.x20 ^= (state.x150);
    state.x64 ^= (state.x20);
    state.x64 = ((state.x22) & (~ (state.x64)));
    state.x64 ^= (state.x28);
    state.x64 = ((state.x89) | (state.x64));
    state.x20 = ((state.x130) & (~ (state.x20)));
    state.x28 = ((state.x24) & (~ (state.x100)));
    state.x28 ^= (state.x150);
    state.x28 = ((state.x130) | (state.x28));
    state.x28 ^= (state.x94);
    state.x91 ^= (state.x28);
    state.x64 ^= (state.x91);
    // x23 changes only here, after all of its earlier uses as a gate. Moving this XOR earlier
    // would change those gates. The next line then uses the new x23.
    state.x23 ^= (state.x64);
    state.x102 = ((state.x23) & (state.x102));
    state.x64 = ((state.x24) & (~ (state.x18)));
    state.x64 = ((state.x9) ^ (state.x64));
    state.x9 = ((state.x130) & (~ (state.x64)));
    state.x9 = ((state.x64) ^ (state.x9));
    state.x64 = ((state.x24) & (state.x151));
    state.x64 = ((state.x150) ^ (state.x64));
    state.x150 = ((state.x130) & (state.x64));
    state.x150 = ((state.x18) ^ (state.x150));
    state.x150 = ((state.x22) & (state.x150));
    state.x150 = ((state.x143) ^ (state.x150));
    state.x150 = ((state.x89) | (state.x150));
    state.x27 = ((state.x64) ^ (state.x27));
    state.x110 = ((state.x27) ^ (state.x110));
    state.x150 = ((state.x110) ^ (state.x150));
    state.x78 = ((state.x150) ^ (state.x78));
    // x150 = x71 AND NOT x78, so on the next line x71 AND NOT x150 equals x71 AND x78. Example:
    // x71=1100 and x78=1010 give x150=0100 and x110=1000.
    state.x150 = ((state.x71) & (~ (state.x78)));
    state.x110 = ((state.x71) & (~ (state.x150)));
    state.x93 = ((state.x150) ^ (state.x93));
    state.x93 = ((state.x93) & (~ (state.x81)));
    state.x93 = ((state.x78) ^ (state.x93));
    state.x27 = ((state.x79) | (state.x150));
    state.x27 = ((state.x71) ^ (state.x27));
    state.x27 = ((state.x81) | (state.x27));
    state.x64 = ((state.x79) | (state.x150));
    state.x143 = ((state.x150) & (~ (state.x79)));
    state.x91 = ((state.x78) & (~ (state.x71)));
    state.x28 = ((state.x79) | (state.x91));
    state.x94 = ((state.x79) | (state.x91));
    state.x94 = ((state.x110) ^ (state.x94));
    state.x110 = ((state.x71) | (state.x91));
    state.x28 = ((state.x110) ^ (state.x28));
    state.x28 = ((state.x81) | (state.x28));
    state.x110 = ((state.x110) & (~ (state.x79)));
    state.x110 = ((state.x78) ^ (state.x110));
    state.x28 = ((state.x110) ^ (state.x28));
    state.x91 = ((state.x91) & (~ (state.x79)));
    state.x91 = ((state.x150) ^ (state.x91));
    state.x96 = ((state.x91) ^ (state.x96));
    state.x91 = ((state.x71) | (state.x78));
    state.x115 = ((state.x91) ^ (state.x115));
    state.x91 = ((state.x81) & (~ (state.x115)));
    state.x91 = ((state.x78) ^ (state.x91));
    state.x27 = ((state.x115) ^ (state.x27));
    state.x115 = ((state.x78) ^ (state.x79));
    state.x150 = ((state.x115) | (state.x81));
    state.x150 = ((state.x143) ^ (state.x150));
    state.x115 = ((state.x115) | (state.x81));
    state.x115 = ((state.x94) ^ (state.x115));
    state.x94 = ((state.x78) ^ (state.x71));
    state.x64 = ((state.x94) ^ (state.x64));
    state.x82 = ((state.x64) ^ (state.x82));
    state.x64 = ((state.x24) & (state.x15));
    state.x20 = ((state.x64) ^ (state.x20));
    state.x20 = ((state.x22) & (state.x20));
    state.x20 = ((state.x67) ^ (state.x20));
    state.x20 = ((state.x20) & (~ (state.x89)));
    state.x20 = ((state.x105) ^ (state.x20));
    // x37 is updated here, after every earlier step that used it as a gate. The fields that follow
    // are rebuilt from the new x37 with x38 and x40.
    state.x37 ^= (state.x20);
    state.x20 = ((state.x37) & (~ (state.x38)));
    state.x105 = ((state.x37) & (~ (state.x38)));
    state.x67 = ((state.x37) & (state.x38));
    state.x64 = ((state.x37) & (state.x38));
    state.x94 = ((state.x37) & (state.x40));
    state.x143 = ((state.x38) ^ (state.x37));
    state.x143 = ((state.x40) & (state.x143));
    state.x110 = ((state.x37) & (state.x38));
    state.x15 = ((state.x24) & (state.x15));
    state.x15 = ((state.x100) ^ (state.x15));
    state.x70 = ((state.x15) ^ (state.x70));
    state.x70 = ((state.x22) & (~ (state.x70)));
    state.x70 = ((state.x9) ^ (state.x70));
    state.x70 = ((state.x70) & (~ (state.x89)));
    state.x70 = ((state.x149) ^ (state.x70));
    state.x153 ^= (state.x70);
    // x70 = x77 AND NOT x24, so x70 OR x24 equals x77 OR x24. Example: x77=1100 and x24=1010 give
    // x70=0100 and x149=1110.
    state.x70 = ((state.x77) & (~ (state.x24)));
    state.x149 = ((state.x70) | (state.x24));
    state.x9 = ((state.x149) & (~ (state.x25)));
    state.x9 = ((state.x77) ^ (state.x9));
    state.x66 = ((state.x9) ^ (state.x66));
    state.x146 = ((state.x66) ^ (state.x146));
    state.x117 = ((state.x146) ^ (state.x117));
    state.x117 = ((state.x117) ^ (state.x29));
    state.x146 = ((state.x114) | (state.x117));
    state.x66 = ((state.x117) & (~ (state.x114)));
    state.x15 = ((state.x114) | (state.x117));
    state.x100 = ((state.x117) & (~ (state.x114)));
    state.x137 = ((state.x9) ^ (state.x137));
    state.x149 = ((state.x149) & (~ (state.x25)));
    state.x149 = ((state.x149) & (~ (state.x18)));
    state.x149 = ((state.x129) ^ (state.x149));
    state.x149 = ((state.x145) & (~ (state.x149)));
    state.x7 = ((state.x70) ^ (state.x7));
    state.x7 = ((state.x7) | (state.x18));
    state.x7 = ((state.x25) ^ (state.x7));
    state.x7 = ((state.x51) | (state.x7));
    state.x129 = ((state.x25) | (state.x70));
    state.x129 = ((state.x77) ^ (state.x129));
    state.x120 = ((state.x18) & (state.x129));
    state.x120 = ((state.x147) ^ (state.x120));
    state.x120 = ((state.x120) & (~ (state.x51)));
    state.x120 = ((state.x61) ^ (state.x120));
    state.x129 = ((state.x129) & (~ (state.x18)));
    state.x129 = ((state.x141) ^ (state.x129));
    state.x7 = ((state.x129) ^ (state.x7));
    state.x129 = ((state.x70) & (~ (state.x25)));
    state.x129 = ((state.x70) ^ (state.x129));
    state.x129 = ((state.x18) & (state.x129));
    state.x129 = ((state.x0) ^ (state.x129));
    state.x63 = ((state.x129) ^ (state.x63));
    state.x63 = ((state.x145) & (~ (state.x63)));
    state.x63 = ((state.x120) ^ (state.x63));
    // x98 is updated only after every earlier read of it. x63 and x129 both equal x98 AND NOT x99,
    // and x0 and x61 both equal x98 AND x99.
    state.x98 = ((state.x63) ^ (state.x98));
    state.x63 = ((state.x98) & (~ (state.x99)));
    state.x120 = ((state.x99) ^ (state.x98));
    state.x129 = ((state.x98) & (~ (state.x99)));
    state.x0 = ((state.x98) & (state.x99));
    state.x61 = ((state.x98) & (state.x99));
    // x141 still holds x77 XOR x24, and x70 still holds x77 AND NOT x24, so this step reads values
    // that were fixed earlier and not rewritten since.
    state.x14 = ((state.x25) | (state.x70));
    state.x14 = ((state.x141) ^ (state.x14));
  }
}

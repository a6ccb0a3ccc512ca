/*
 * Applies one fixed Boolean circuit to the words of a shared CipherState. Each statement combines
 * state words with AND, AND NOT, OR or XOR and stores the result back into a state word, so the
 * method is a straight-line run of in-place updates with no branches, loops or locals. Java's
 * bitwise operators act on every bit position independently, so each bit position of the words is
 * processed as its own lane. The constructor only captures the CipherState reference, and permute
 * then reads and overwrites its fields. Results stay in those fields for any code holding the same
 * state object. Many fields double as scratch words, so the exact statement order carries the
 * meaning.
 */
package app.crypto.bitslice;

/**
 * Implements BlockTransform by changing a CipherState rather than its byte arguments. Apart from
 * the reference it keeps no state of its own, so two instances built on the same CipherState
 * object act on the same words.
 */
final class StatePermutation2 implements BlockTransform
{
    /**
     * Never reassigned after construction in this class. Every permute call reads and writes
     * through this one reference, so the words it changes are visible to any other code holding
     * the same CipherState object.
     */
    private CipherState state;

    /**
     * Stores the given reference without copying or checking it. A null argument is accepted here
     * and only fails with a NullPointerException at the first state access inside permute.
     */
    StatePermutation2(CipherState cipherState)
    {
        this.state = cipherState;
    }

    /**
     * Runs the whole circuit once per call, and the sequence of field reads and writes is
     * identical for every input because nothing branches on data. Each call starts from the words
     * as left by whatever ran before, since many updates XOR a computed term into the previous
     * value of a word instead of replacing it.
     */
    @Override
    public final void permute(byte[] src, byte[] dst)
    {
        // One step of the bitsliced circuit over the shared state words; the buffers are not read here.
        this.state.w162 = this.state.w48 ^ this.state.w162;
        // w162 already holds w48 XOR old w162 from the statement above, so w30 ends up as the XOR
        // of old w48, old w162 and old w30. Swapping these two statements would leave w48 out of
        // w30.
        this.state.w30 = this.state.w162 ^ this.state.w30;
        // From here w162 serves as a scratch word. w162 and w67 receive the same value, w30 AND
        // w46, and w101 and w131 both receive w30 AND NOT w46. The copies stop being equal later,
        // when each one is combined with different terms.
        this.state.w162 = this.state.w30 & this.state.w46;
        this.state.w67 = this.state.w30 & this.state.w46;
        this.state.w101 = this.state.w30 & ~this.state.w46;
        this.state.w131 = this.state.w30 & ~this.state.w46;
        this.state.w111 = this.state.w96 & this.state.w115;
        // w104 works as an accumulator over the next six steps: AND with w134, XOR w102, clear the
        // bits set in w9, XOR w116, OR w63, XOR w48. The result is then folded into w26. Each step
        // consumes the previous one, so reordering them changes the value.
        this.state.w104 = this.state.w111 & this.state.w134;
        this.state.w104 = this.state.w102 ^ this.state.w104;
        this.state.w104 = this.state.w104 & ~this.state.w9;
        this.state.w104 = this.state.w116 ^ this.state.w104;
        this.state.w104 = this.state.w63 | this.state.w104;
        // This read of w48 has to stay ahead of the reassignment a few statements below, where w48
        // takes the new value w26 XOR w4 and its old contents are lost.
        this.state.w104 = this.state.w48 ^ this.state.w104;
        this.state.w26 = this.state.w104 ^ this.state.w26;
        // From here the newly folded w26 is used. w104, w48, w102, w125 and w80 hold the split of
        // w26 against w4: both set, exactly one set, either set, only w26, only w4. Later
        // statements pick these up by name instead of recomputing them.
        this.state.w104 = this.state.w26 & this.state.w4;
        this.state.w48 = this.state.w26 ^ this.state.w4;
        this.state.w116 = this.state.w34 | this.state.w48;
        this.state.w102 = this.state.w4 | this.state.w26;
        this.state.w125 = this.state.w26 & ~this.state.w4;
        // Because w125 is w26 AND NOT w4, w4 OR w125 simplifies to w4 OR w26, which is the same
        // value as w102. For example, w4=0 and w26=1 give 1 in both.
        this.state.w143 = this.state.w4 | this.state.w125;
        this.state.w80 = this.state.w4 & ~this.state.w26;
        this.state.w161 = this.state.w34 | this.state.w80;
        // Because w80 is w4 AND NOT w26, w4 AND NOT w80 equals w4 AND w26, the same bits as w104.
        // With w4=1 and w26=1, w80 is 0 and w58 becomes 1.
        this.state.w58 = this.state.w4 & ~this.state.w80;
        this.state.w126 = this.state.w34 | this.state.w58;
        // At this point w111 still holds w96 AND w115. It is XORed into w146, and the chain
        // carries it through w148 into w106. Only after that is w111 narrowed and rebuilt.
        this.state.w146 = this.state.w111 ^ this.state.w146;
        this.state.w148 = this.state.w146 ^ this.state.w148;
        this.state.w106 = this.state.w148 ^ this.state.w106;
        // Clears the bits of w111 that are also set in w89, then XORs in the old w11. The next
        // statement rebuilds w11 from this w111, so the old w11 now survives only inside w111.
        this.state.w111 = this.state.w111 & ~this.state.w89;
        this.state.w111 = this.state.w11 ^ this.state.w111;
        // The new w11 is w157 XOR (w134 AND NOT w111). It is then folded through w97 and w64 into
        // w12, and each of those three words keeps the folded value for later statements.
        this.state.w11 = this.state.w134 & ~this.state.w111;
        this.state.w11 = this.state.w157 ^ this.state.w11;
        this.state.w97 = this.state.w11 ^ this.state.w97;
        this.state.w64 = this.state.w97 ^ this.state.w64;
        this.state.w12 = this.state.w64 ^ this.state.w12;
        // w151 goes through XOR with w111, OR with w63 and XOR with w106 before it is folded into
        // w40. The following statements read the new w40 together with w135.
        this.state.w151 = this.state.w111 ^ this.state.w151;
        this.state.w151 = this.state.w63 | this.state.w151;
        this.state.w151 = this.state.w106 ^ this.state.w151;
        this.state.w40 = this.state.w151 ^ this.state.w40;
        // w151 and w106 receive the same value, w135 AND w40. w111 and w64 receive the same value,
        // w135 AND NOT w40. Each copy of a pair later gets a different word XORed in, so the pairs
        // diverge.
        this.state.w151 = this.state.w135 & this.state.w40;
        this.state.w106 = this.state.w135 & this.state.w40;
        this.state.w111 = this.state.w135 & ~this.state.w40;
        this.state.w64 = this.state.w135 & ~this.state.w40;
        this.state.w153 = this.state.w73 ^ this.state.w153;
        this.state.w27 = this.state.w153 ^ this.state.w27;
        // These two steps compute w6 AND NOT w44: (w6 OR w44) XOR w44 keeps exactly the bits of w6
        // where w44 is 0. With w6=1 and w44=1, the OR gives 1 and the XOR gives 0.
        this.state.w6 = this.state.w6 | this.state.w44;
        this.state.w6 = this.state.w44 ^ this.state.w6;
        this.state.w88 = this.state.w6 ^ this.state.w88;
        this.state.w152 = this.state.w88 ^ this.state.w152;
        // w152 loses the bits set in w36 before w27 is XORed in and the result is folded into w23.
        // w23 is then the main operand of the block that follows.
        this.state.w152 = this.state.w152 & ~this.state.w36;
        this.state.w152 = this.state.w27 ^ this.state.w152;
        this.state.w23 = this.state.w152 ^ this.state.w23;
        // w152 is rebuilt from the new w23. The old w152 was already consumed by the chain that
        // produced w23, so no later statement needs it.
        this.state.w152 = this.state.w23 & this.state.w114;
        this.state.w152 = this.state.w31 ^ this.state.w152;
        // Computes w61 AND NOT w23 in two steps, since w61 XOR (w23 AND w61) clears exactly the
        // bits where w23 is set. For example, w61=1 and w23=0 give 0 XOR 1 = 1, while w23=1 gives
        // 1 XOR 1 = 0.
        this.state.w27 = this.state.w23 & this.state.w61;
        this.state.w27 = this.state.w61 ^ this.state.w27;
        this.state.w27 = this.state.w27 & ~this.state.w7;
        this.state.w27 = this.state.w103 ^ this.state.w27;
        this.state.w27 = this.state.w15 | this.state.w27;
        // w88 takes on a new value here. Its old contents were read only while building w152
        // above, so overwriting it now loses nothing that a later statement reads.
        this.state.w88 = this.state.w23 & this.state.w103;
        this.state.w88 = this.state.w164 ^ this.state.w88;
        // Follows the same pattern as w27: w109 XOR (w23 AND w109) leaves w109 AND NOT w23. Then
        // w7 is XORed in, and the result joins w27 in the statement after.
        this.state.w153 = this.state.w23 & this.state.w109;
        this.state.w153 = this.state.w109 ^ this.state.w153;
        this.state.w153 = this.state.w153 ^ this.state.w7;
        this.state.w27 = this.state.w153 ^ this.state.w27;
        // w153 is rebuilt from w23 AND NOT w103, XORed with w72 and w7, and then folded into w139.
        // w153 is reassigned again right after, so this value lives on only in w139.
        this.state.w153 = this.state.w23 & ~this.state.w103;
        this.state.w153 = this.state.w72 ^ this.state.w153;
        this.state.w153 = this.state.w153 ^ this.state.w7;
        this.state.w139 = this.state.w153 ^ this.state.w139;
        this.state.w153 = this.state.w23 & ~this.state.w31;
        this.state.w153 = this.state.w103 ^ this.state.w153;
        this.state.w73 = this.state.w23 & ~this.state.w61;
        this.state.w73 = this.state.w164 ^ this.state.w73;
        // This w97 chain ends by folding into w137, which is then ORed with w39. Wherever w39 is
        // 1, w137 comes out 1 whatever the XOR chain produced.
        this.state.w97 = this.state.w23 & ~this.state.w72;
        this.state.w97 = this.state.w28 ^ this.state.w97;
        this.state.w97 = this.state.w7 & this.state.w97;
        this.state.w97 = this.state.w114 ^ this.state.w97;
        this.state.w137 = this.state.w97 ^ this.state.w137;
        this.state.w137 = this.state.w137 | this.state.w39;
        this.state.w97 = this.state.w23 & this.state.w61;
        this.state.w97 = this.state.w72 ^ this.state.w97;
        this.state.w97 = this.state.w97 & ~this.state.w7;
        this.state.w97 = this.state.w88 ^ this.state.w97;
        this.state.w81 = this.state.w97 ^ this.state.w81;
        // Clears the bits of w81 where w39 is set before w139 is XORed in and the result is folded
        // into w122. The block that follows treats w122 as a fixed operand.
        this.state.w81 = this.state.w81 & ~this.state.w39;
        this.state.w81 = this.state.w139 ^ this.state.w81;
        this.state.w122 = this.state.w81 ^ this.state.w122;
        // The words assigned from here to the w66 terms are scratch values made from w122 with
        // w56, w108, w18 and w20. Their previous values (w139, w97, w72, w114, w28) were all read
        // earlier, so overwriting them is harmless in this order.
        this.state.w81 = this.state.w56 & ~this.state.w122;
        this.state.w139 = this.state.w108 & ~this.state.w122;
        // w97 and w88 both start as w56 AND w139. They diverge at once, because w88 gets w11 XORed
        // in and w97 gets w100.
        this.state.w97 = this.state.w56 & this.state.w139;
        this.state.w88 = this.state.w56 & this.state.w139;
        this.state.w72 = this.state.w18 & ~this.state.w122;
        this.state.w114 = this.state.w122 & ~this.state.w108;
        this.state.w120 = this.state.w114 ^ this.state.w120;
        this.state.w114 = this.state.w56 & this.state.w114;
        this.state.w114 = this.state.w108 ^ this.state.w114;
        this.state.w28 = this.state.w122 & this.state.w20;
        // w11 becomes w122 XOR w108 and is reused as an operand for the next several terms. Its
        // earlier value had already been folded into w12.
        this.state.w11 = this.state.w122 ^ this.state.w108;
        this.state.w157 = this.state.w11 ^ this.state.w56;
        this.state.w148 = this.state.w56 & this.state.w11;
        this.state.w148 = this.state.w122 ^ this.state.w148;
        this.state.w88 = this.state.w11 ^ this.state.w88;
        // w11 XOR (w56 AND w11) equals w11 AND NOT w56. With w11=1 and w56=1, the AND is 1 and the
        // result is 0.
        this.state.w146 = this.state.w56 & this.state.w11;
        this.state.w146 = this.state.w11 ^ this.state.w146;
        this.state.w118 = this.state.w56 & ~this.state.w11;
        // w117 reads w139 while w139 still holds w108 AND NOT w122. The next two statements then
        // give w139 a new value, so w117 must come first.
        this.state.w117 = this.state.w56 & this.state.w122;
        this.state.w117 = this.state.w139 ^ this.state.w117;
        this.state.w139 = this.state.w56 & this.state.w122;
        this.state.w139 = this.state.w11 ^ this.state.w139;
        // w100 is w108 OR w122. It is XORed into w118 and w97, and its bits outside w108 form the
        // start of w74.
        this.state.w100 = this.state.w108 | this.state.w122;
        this.state.w118 = this.state.w100 ^ this.state.w118;
        this.state.w97 = this.state.w100 ^ this.state.w97;
        this.state.w74 = this.state.w100 & ~this.state.w108;
        this.state.w74 = this.state.w56 & ~this.state.w74;
        this.state.w74 = this.state.w11 ^ this.state.w74;
        this.state.w11 = this.state.w122 & this.state.w18;
        this.state.w94 = this.state.w56 & this.state.w122;
        // w66 is w122 AND w108. It feeds w87, w128, w95 and w25, and it stays unchanged until it
        // is rebuilt from w36 further down.
        this.state.w66 = this.state.w122 & this.state.w108;
        this.state.w87 = this.state.w56 & ~this.state.w66;
        this.state.w87 = this.state.w66 ^ this.state.w87;
        this.state.w128 = this.state.w108 & ~this.state.w66;
        this.state.w81 = this.state.w128 ^ this.state.w81;
        // w95 and w25 both start as w56 AND w66. w25 then gets w122 XORed in. Since w66 lies
        // inside w122, the result is w122 with the bits of w56 AND w66 cleared.
        this.state.w95 = this.state.w56 & this.state.w66;
        this.state.w25 = this.state.w56 & this.state.w66;
        this.state.w25 = this.state.w122 ^ this.state.w25;
        this.state.w76 = this.state.w23 & ~this.state.w109;
        this.state.w76 = this.state.w103 ^ this.state.w76;
        // w164 is updated in place with w23. The next statements take three views of it (OR w7
        // twice, AND NOT w7 once) before w164 itself is overwritten with a combination of them.
        this.state.w164 = this.state.w164 ^ this.state.w23;
        this.state.w69 = this.state.w164 | this.state.w7;
        this.state.w69 = this.state.w152 ^ this.state.w69;
        this.state.w152 = this.state.w164 | this.state.w7;
        this.state.w152 = this.state.w76 ^ this.state.w152;
        this.state.w152 = this.state.w15 | this.state.w152;
        this.state.w164 = this.state.w164 & ~this.state.w7;
        this.state.w164 = this.state.w73 ^ this.state.w164;
        this.state.w164 = this.state.w15 | this.state.w164;
        this.state.w164 = this.state.w69 ^ this.state.w164;
        // w69 is rebuilt from scratch. Its previous value was consumed by the w164 chain just
        // above.
        this.state.w69 = this.state.w23 & ~this.state.w103;
        this.state.w69 = this.state.w109 ^ this.state.w69;
        this.state.w69 = this.state.w69 & ~this.state.w7;
        this.state.w69 = this.state.w153 ^ this.state.w69;
        this.state.w152 = this.state.w69 ^ this.state.w152;
        this.state.w152 = this.state.w152 & ~this.state.w39;
        this.state.w152 = this.state.w164 ^ this.state.w152;
        // w54 is updated here with the result of the w152 chain. The next two terms already read
        // the new w54, combined with w30 and w46.
        this.state.w54 = this.state.w152 ^ this.state.w54;
        this.state.w152 = this.state.w54 | this.state.w30;
        this.state.w164 = this.state.w54 & ~this.state.w46;
        // Starts w69 again from w23 AND NOT w103. This time it clears the w7 bits and XORs w73
        // directly, so it differs from the earlier w69 chain, which also brought in w109.
        this.state.w69 = this.state.w23 & ~this.state.w103;
        this.state.w69 = this.state.w69 & ~this.state.w7;
        this.state.w69 = this.state.w73 ^ this.state.w69;
        this.state.w141 = this.state.w69 ^ this.state.w141;
        this.state.w137 = this.state.w141 ^ this.state.w137;
        // w50 is updated here. The long stretch below combines the new w50 with w26, w4, w34 and
        // the split terms made near the start, so this update must happen before all of them.
        this.state.w50 = this.state.w137 ^ this.state.w50;
        this.state.w137 = this.state.w50 | this.state.w26;
        this.state.w137 = this.state.w143 ^ this.state.w137;
        // w141 and w137 are the two one-sided differences of w34 and w137. w141 is computed first
        // because the next statement overwrites w137.
        this.state.w141 = this.state.w34 & ~this.state.w137;
        this.state.w137 = this.state.w137 & ~this.state.w34;
        this.state.w69 = this.state.w125 & ~this.state.w50;
        this.state.w69 = this.state.w104 ^ this.state.w69;
        this.state.w69 = this.state.w69 & ~this.state.w34;
        this.state.w69 = this.state.w50 ^ this.state.w69;
        this.state.w73 = this.state.w50 | this.state.w102;
        this.state.w73 = this.state.w58 ^ this.state.w73;
        this.state.w73 = this.state.w34 & this.state.w73;
        // w4 XOR (w4 AND NOT w50) leaves w4 AND w50. With w4=1 and w50=0, the first step gives 1
        // and the XOR gives 0.
        this.state.w153 = this.state.w4 & ~this.state.w50;
        this.state.w153 = this.state.w4 ^ this.state.w153;
        this.state.w116 = this.state.w153 ^ this.state.w116;
        // Recomputes w4 AND NOT w50, because the statement two above replaced that value. It is
        // then XORed with w48, and the result is folded into both w126 and w73.
        this.state.w153 = this.state.w4 & ~this.state.w50;
        this.state.w153 = this.state.w48 ^ this.state.w153;
        this.state.w126 = this.state.w153 ^ this.state.w126;
        this.state.w73 = this.state.w153 ^ this.state.w73;
        this.state.w153 = this.state.w50 | this.state.w48;
        this.state.w153 = this.state.w102 ^ this.state.w153;
        this.state.w153 = this.state.w153 & ~this.state.w34;
        this.state.w109 = this.state.w50 | this.state.w58;
        this.state.w109 = this.state.w48 ^ this.state.w109;
        this.state.w76 = this.state.w50 | this.state.w125;
        this.state.w76 = this.state.w48 ^ this.state.w76;
        this.state.w77 = this.state.w125 & ~this.state.w50;
        this.state.w77 = this.state.w26 ^ this.state.w77;
        this.state.w77 = this.state.w77 & this.state.w34;
        this.state.w163 = this.state.w143 & ~this.state.w50;
        this.state.w163 = this.state.w104 ^ this.state.w163;
        this.state.w163 = this.state.w163 & ~this.state.w34;
        // Widens w58 using its own earlier value, which was already read to build w73 and w109
        // above. The later narrowing with w34 and XOR with w50 reuse this widened value.
        this.state.w58 = this.state.w50 | this.state.w58;
        this.state.w58 = this.state.w26 ^ this.state.w58;
        this.state.w141 = this.state.w58 ^ this.state.w141;
        this.state.w58 = this.state.w58 & ~this.state.w34;
        this.state.w58 = this.state.w50 ^ this.state.w58;
        // w112 takes w34 AND w104 before the next statement turns w104 into w34 OR w104. In the
        // other order, w112 would become w34 AND (w34 OR w104), which is just w34.
        this.state.w104 = this.state.w50 | this.state.w125;
        this.state.w104 = this.state.w26 ^ this.state.w104;
        this.state.w112 = this.state.w34 & this.state.w104;
        this.state.w104 = this.state.w34 | this.state.w104;
        this.state.w104 = this.state.w109 ^ this.state.w104;
        // w102 and w125 are each updated from their own old values. Both had already been read in
        // every earlier term that needs the unmodified version.
        this.state.w102 = this.state.w50 | this.state.w102;
        this.state.w102 = this.state.w125 ^ this.state.w102;
        this.state.w153 = this.state.w102 ^ this.state.w153;
        this.state.w112 = this.state.w102 ^ this.state.w112;
        this.state.w125 = this.state.w125 & ~this.state.w50;
        this.state.w163 = this.state.w125 ^ this.state.w163;
        this.state.w161 = this.state.w125 ^ this.state.w161;
        // w48 is rebuilt from its split value: the bits of w50 are cleared, w143 is XORed in, the
        // bits of w34 are cleared, and w80 is XORed in. w80 is then narrowed by w50 in the
        // following statement.
        this.state.w48 = this.state.w48 & ~this.state.w50;
        this.state.w48 = this.state.w143 ^ this.state.w48;
        this.state.w48 = this.state.w48 & ~this.state.w34;
        this.state.w48 = this.state.w80 ^ this.state.w48;
        this.state.w80 = this.state.w80 & ~this.state.w50;
        this.state.w137 = this.state.w80 ^ this.state.w137;
        // w103 is narrowed to w23 AND w103 AND NOT w7 and then folded into w144. Its earlier value
        // was last read in the w69 recomputation above.
        this.state.w103 = this.state.w23 & this.state.w103;
        this.state.w103 = this.state.w103 & ~this.state.w7;
        this.state.w144 = this.state.w103 ^ this.state.w144;
        // Because w39 is ORed into w144 before w27 is XORed in, the result is NOT w27 wherever w39
        // is 1, and old w144 XOR w27 wherever w39 is 0.
        this.state.w144 = this.state.w39 | this.state.w144;
        this.state.w144 = this.state.w27 ^ this.state.w144;
        // w32 is updated here. Together with w40, w135 and w149 it drives the next block, where
        // several words start as equal pairs, such as w80 and w143, and later diverge.
        this.state.w32 = this.state.w144 ^ this.state.w32;
        this.state.w144 = this.state.w16 & this.state.w32;
        this.state.w27 = this.state.w32 & ~this.state.w40;
        this.state.w103 = this.state.w135 & this.state.w27;
        this.state.w151 = this.state.w27 ^ this.state.w151;
        this.state.w80 = this.state.w149 & this.state.w151;
        this.state.w143 = this.state.w149 & this.state.w151;
        // w151 XOR (w149 AND NOT w151) equals w151 OR w149, because the AND NOT term never
        // overlaps w151. For example, w151=0 and w149=1 give 1.
        this.state.w125 = this.state.w149 & ~this.state.w151;
        this.state.w125 = this.state.w151 ^ this.state.w125;
        this.state.w27 = this.state.w135 & this.state.w27;
        this.state.w102 = this.state.w16 & ~this.state.w32;
        this.state.w102 = this.state.w102 & this.state.w8;
        this.state.w109 = this.state.w32 | this.state.w40;
        // w111 gets w109 (w32 OR w40) XORed in. It is then split by w149 into w93, w90 and w111
        // itself, and w111 is narrowed last.
        this.state.w111 = this.state.w109 ^ this.state.w111;
        this.state.w93 = this.state.w149 & this.state.w111;
        this.state.w90 = this.state.w149 & ~this.state.w111;
        this.state.w90 = this.state.w151 ^ this.state.w90;
        this.state.w111 = this.state.w111 & ~this.state.w149;
        this.state.w151 = this.state.w149 & ~this.state.w109;
        this.state.w150 = this.state.w135 & this.state.w109;
        this.state.w151 = this.state.w150 ^ this.state.w151;
        // w150 is (w109 XOR w135) AND NOT w149. Later it gets the finished w27 term XORed in.
        this.state.w150 = this.state.w109 ^ this.state.w135;
        this.state.w150 = this.state.w150 & ~this.state.w149;
        this.state.w92 = this.state.w135 & ~this.state.w109;
        this.state.w92 = this.state.w40 ^ this.state.w92;
        this.state.w143 = this.state.w92 ^ this.state.w143;
        // w78 reads w1 before the following statement narrows w1 to w149 AND w1. Together, w78 and
        // the new w1 split w149 by the bits of w1.
        this.state.w92 = this.state.w109 & ~this.state.w40;
        this.state.w1 = this.state.w92 ^ this.state.w135;
        this.state.w78 = this.state.w149 & ~this.state.w1;
        this.state.w1 = this.state.w149 & this.state.w1;
        this.state.w103 = this.state.w92 ^ this.state.w103;
        this.state.w111 = this.state.w103 ^ this.state.w111;
        this.state.w13 = this.state.w103 ^ this.state.w13;
        // w32 XOR (w16 AND NOT w32) equals w32 OR w16, so w92 ends as w8 AND NOT (w32 OR w16). For
        // example, w8=1, w16=0 and w32=0 give 1.
        this.state.w92 = this.state.w16 & ~this.state.w32;
        this.state.w92 = this.state.w32 ^ this.state.w92;
        this.state.w92 = this.state.w8 & ~this.state.w92;
        this.state.w86 = this.state.w16 & this.state.w32;
        this.state.w166 = this.state.w40 & this.state.w32;
        this.state.w166 = this.state.w135 & this.state.w166;
        // w167 is w32 XOR w40. It feeds w168, w64, w106 and w109 before it is reassigned in the w3
        // block.
        this.state.w167 = this.state.w32 ^ this.state.w40;
        this.state.w168 = this.state.w135 & ~this.state.w167;
        this.state.w64 = this.state.w167 ^ this.state.w64;
        this.state.w64 = this.state.w64 ^ this.state.w149;
        this.state.w106 = this.state.w167 ^ this.state.w106;
        this.state.w80 = this.state.w106 ^ this.state.w80;
        this.state.w106 = this.state.w135 & ~this.state.w167;
        this.state.w106 = this.state.w109 ^ this.state.w106;
        this.state.w106 = this.state.w149 & this.state.w106;
        this.state.w109 = this.state.w135 & ~this.state.w167;
        this.state.w109 = this.state.w167 ^ this.state.w109;
        this.state.w78 = this.state.w109 ^ this.state.w78;
        this.state.w109 = this.state.w40 & ~this.state.w32;
        this.state.w168 = this.state.w109 ^ this.state.w168;
        this.state.w106 = this.state.w168 ^ this.state.w106;
        this.state.w27 = this.state.w109 ^ this.state.w27;
        this.state.w150 = this.state.w27 ^ this.state.w150;
        this.state.w1 = this.state.w27 ^ this.state.w1;
        this.state.w93 = this.state.w27 ^ this.state.w93;
        // w27 is rebuilt as w149 AND NOT (w135 AND NOT w32), then XORed with w166. Its earlier
        // value had already been folded into w150, w1 and w93.
        this.state.w27 = this.state.w135 & ~this.state.w32;
        this.state.w27 = this.state.w149 & ~this.state.w27;
        this.state.w27 = this.state.w166 ^ this.state.w27;
        this.state.w166 = this.state.w8 & ~this.state.w32;
        // w109 and w60 are built from w6, w52 and w83. Their XOR is folded through w98 into w3.
        this.state.w109 = this.state.w60 & ~this.state.w6;
        this.state.w109 = this.state.w52 & ~this.state.w109;
        this.state.w60 = this.state.w6 & this.state.w60;
        this.state.w60 = this.state.w83 ^ this.state.w60;
        this.state.w109 = this.state.w60 ^ this.state.w109;
        this.state.w98 = this.state.w109 ^ this.state.w98;
        // w3 is updated here and is read throughout the block below, often through OR with it or
        // AND NOT with it. Every term in that block depends on this XOR having been done first.
        this.state.w3 = this.state.w98 ^ this.state.w3;
        // w147 loses the bits set in w3, gets w35 XORed in, and is then inverted under w154. w35
        // is overwritten only after this read.
        this.state.w147 = this.state.w147 & ~this.state.w3;
        this.state.w147 = this.state.w35 ^ this.state.w147;
        this.state.w147 = this.state.w154 & ~this.state.w147;
        this.state.w35 = this.state.w142 & ~this.state.w3;
        this.state.w35 = this.state.w19 ^ this.state.w35;
        this.state.w35 = this.state.w35 & this.state.w154;
        // w98, w60 and w109 are built from w49, w3 and w134, and the w96 bits are cleared from w98
        // and w60. These three words are picked up again where the old w96 is replaced further
        // down.
        this.state.w98 = this.state.w49 & this.state.w3;
        this.state.w98 = this.state.w98 & ~this.state.w96;
        this.state.w109 = this.state.w134 & this.state.w3;
        this.state.w60 = this.state.w49 & this.state.w109;
        this.state.w60 = this.state.w60 & ~this.state.w96;
        this.state.w109 = this.state.w49 & this.state.w109;
        this.state.w136 = this.state.w3 | this.state.w136;
        this.state.w136 = this.state.w123 ^ this.state.w136;
        this.state.w17 = this.state.w3 | this.state.w17;
        this.state.w17 = this.state.w133 ^ this.state.w17;
        // w82 loses the bits set in w3, gets w68 XORed in, and is masked under w154. It ends as
        // w136 XOR that value, with w136 still holding its earlier OR-and-XOR form.
        this.state.w82 = this.state.w82 & ~this.state.w3;
        this.state.w82 = this.state.w68 ^ this.state.w82;
        this.state.w82 = this.state.w154 & ~this.state.w82;
        this.state.w82 = this.state.w136 ^ this.state.w82;
        // w136 is reused as a scratch word several times in this stretch. Each read sees only its
        // most recent assignment, so moving a statement across any reassignment of w136 changes
        // the result.
        this.state.w136 = this.state.w134 & ~this.state.w3;
        // w68 and w133 both receive w49 AND w136. w68 is reworked at once, while w133 keeps this
        // value until it is read much later.
        this.state.w68 = this.state.w49 & this.state.w136;
        this.state.w133 = this.state.w49 & this.state.w136;
        this.state.w109 = this.state.w136 ^ this.state.w109;
        this.state.w109 = this.state.w109 & ~this.state.w96;
        this.state.w136 = this.state.w3 | this.state.w136;
        // w123 and w136 both become w49 AND (w3 OR w136). Only w136 then gets w3 XORed in, so the
        // copy in w123 keeps the plain AND for later use.
        this.state.w123 = this.state.w49 & this.state.w136;
        this.state.w136 = this.state.w49 & this.state.w136;
        this.state.w136 = this.state.w3 ^ this.state.w136;
        this.state.w98 = this.state.w136 ^ this.state.w98;
        this.state.w136 = this.state.w3 & ~this.state.w134;
        this.state.w68 = this.state.w136 ^ this.state.w68;
        this.state.w68 = this.state.w96 & this.state.w68;
        this.state.w68 = this.state.w3 ^ this.state.w68;
        this.state.w68 = this.state.w41 & this.state.w68;
        this.state.w83 = this.state.w49 & ~this.state.w136;
        this.state.w6 = this.state.w136 & ~this.state.w96;
        this.state.w52 = this.state.w3 & ~this.state.w136;
        this.state.w168 = this.state.w49 & ~this.state.w52;
        this.state.w167 = this.state.w49 & ~this.state.w136;
        this.state.w167 = this.state.w136 ^ this.state.w167;
        // w167 XOR (w96 AND NOT w167) equals w167 OR w96, which is then masked with w41 to give
        // w169.
        this.state.w169 = this.state.w96 & ~this.state.w167;
        this.state.w169 = this.state.w167 ^ this.state.w169;
        this.state.w169 = this.state.w41 & this.state.w169;
        this.state.w6 = this.state.w167 ^ this.state.w6;
        this.state.w65 = this.state.w136 ^ this.state.w65;
        this.state.w65 = this.state.w41 & ~this.state.w65;
        this.state.w65 = this.state.w6 ^ this.state.w65;
        this.state.w65 = this.state.w57 & ~this.state.w65;
        // w6 becomes w134 OR w3, and w136 is taken as that OR w96 before w6 is rewritten from it.
        // If the order changed, w136 would read the rewritten w6.
        this.state.w6 = this.state.w134 | this.state.w3;
        this.state.w136 = this.state.w6 | this.state.w96;
        this.state.w6 = this.state.w49 & ~this.state.w6;
        this.state.w6 = this.state.w134 ^ this.state.w6;
        this.state.w167 = this.state.w6 & ~this.state.w96;
        this.state.w167 = this.state.w134 ^ this.state.w167;
        this.state.w167 = this.state.w41 & ~this.state.w167;
        // w52 takes w170 XOR w96 before the next statement widens w170 with w96, so both read the
        // same w170.
        this.state.w170 = this.state.w49 & this.state.w3;
        this.state.w170 = this.state.w52 ^ this.state.w170;
        this.state.w52 = this.state.w170 ^ this.state.w96;
        this.state.w170 = this.state.w170 | this.state.w96;
        this.state.w171 = this.state.w49 & this.state.w3;
        this.state.w171 = this.state.w134 ^ this.state.w171;
        this.state.w136 = this.state.w171 ^ this.state.w136;
        this.state.w136 = this.state.w41 & ~this.state.w136;
        this.state.w59 = this.state.w59 & ~this.state.w3;
        this.state.w59 = this.state.w145 ^ this.state.w59;
        // w145 becomes w134 XOR w3. It stays unchanged through the rest of this block and is XORed
        // into w168, w83, w123 and w49.
        this.state.w145 = this.state.w134 ^ this.state.w3;
        this.state.w171 = this.state.w49 & ~this.state.w145;
        this.state.w171 = this.state.w96 & this.state.w171;
        this.state.w171 = this.state.w3 ^ this.state.w171;
        this.state.w171 = this.state.w41 & ~this.state.w171;
        this.state.w171 = this.state.w52 ^ this.state.w171;
        this.state.w52 = this.state.w145 & ~this.state.w96;
        this.state.w52 = this.state.w6 ^ this.state.w52;
        this.state.w52 = this.state.w41 & this.state.w52;
        this.state.w52 = this.state.w60 ^ this.state.w52;
        this.state.w52 = this.state.w57 & ~this.state.w52;
        // The terms built from w3 come together here: w168, w170, w83 and w136 are XORed, masked
        // with w57 and combined. The result is folded into w36.
        this.state.w168 = this.state.w145 ^ this.state.w168;
        this.state.w170 = this.state.w168 ^ this.state.w170;
        this.state.w68 = this.state.w170 ^ this.state.w68;
        this.state.w83 = this.state.w145 ^ this.state.w83;
        this.state.w136 = this.state.w83 ^ this.state.w136;
        this.state.w136 = this.state.w136 & this.state.w57;
        this.state.w136 = this.state.w171 ^ this.state.w136;
        this.state.w36 = this.state.w136 ^ this.state.w36;
        // The new w36 is read by nearly every statement of the following block, mostly as w36 OR x
        // or x AND NOT w36, so it must be final before them.
        this.state.w114 = this.state.w36 | this.state.w114;
        this.state.w114 = this.state.w120 ^ this.state.w114;
        this.state.w114 = this.state.w132 & this.state.w114;
        this.state.w95 = this.state.w36 | this.state.w95;
        this.state.w95 = this.state.w88 ^ this.state.w95;
        this.state.w88 = this.state.w36 | this.state.w157;
        this.state.w88 = this.state.w25 ^ this.state.w88;
        this.state.w88 = this.state.w132 & ~this.state.w88;
        this.state.w128 = this.state.w36 | this.state.w128;
        this.state.w128 = this.state.w81 ^ this.state.w128;
        this.state.w100 = this.state.w36 | this.state.w100;
        this.state.w100 = this.state.w120 ^ this.state.w100;
        this.state.w100 = this.state.w132 & ~this.state.w100;
        this.state.w100 = this.state.w128 ^ this.state.w100;
        // w128 is rebuilt as w74 XOR (w139 AND NOT w36) and folded into w88. It is then reassigned
        // for the w122 and w18 terms.
        this.state.w128 = this.state.w139 & ~this.state.w36;
        this.state.w128 = this.state.w74 ^ this.state.w128;
        this.state.w88 = this.state.w128 ^ this.state.w88;
        // w127 loses the bits set in w36, gets w18 XORed in, and is ORed with w122. It is later
        // combined with w97 and w72.
        this.state.w127 = this.state.w127 & ~this.state.w36;
        this.state.w127 = this.state.w18 ^ this.state.w127;
        this.state.w127 = this.state.w122 | this.state.w127;
        this.state.w128 = this.state.w36 | this.state.w18;
        this.state.w128 = this.state.w20 ^ this.state.w128;
        this.state.w128 = this.state.w122 & this.state.w128;
        this.state.w81 = this.state.w36 | this.state.w81;
        this.state.w81 = this.state.w87 ^ this.state.w81;
        this.state.w81 = this.state.w132 & this.state.w81;
        this.state.w87 = this.state.w113 & ~this.state.w36;
        this.state.w87 = this.state.w18 ^ this.state.w87;
        this.state.w146 = this.state.w36 | this.state.w146;
        this.state.w146 = this.state.w157 ^ this.state.w146;
        // w119 is ORed with w36 and XORed with w20. It is folded into w11, and the statement after
        // narrows w11 to w12 AND NOT w11.
        this.state.w119 = this.state.w36 | this.state.w119;
        this.state.w119 = this.state.w20 ^ this.state.w119;
        this.state.w11 = this.state.w119 ^ this.state.w11;
        this.state.w11 = this.state.w12 & ~this.state.w11;
        // w157 becomes w155 XOR (w36 OR w140) and is folded into both w72 and w28 before it is
        // reused.
        this.state.w157 = this.state.w36 | this.state.w140;
        this.state.w157 = this.state.w155 ^ this.state.w157;
        this.state.w72 = this.state.w157 ^ this.state.w72;
        this.state.w72 = this.state.w12 & ~this.state.w72;
        this.state.w28 = this.state.w157 ^ this.state.w28;
        // Selects bit by bit: where w132 is 0, w157 ends as w97, and where w132 is 1 it ends as
        // NOT w36. For example, w132=1, w97=0 and w36=0 give 0 XOR 1 = 1.
        this.state.w157 = this.state.w97 ^ this.state.w36;
        this.state.w157 = this.state.w132 & ~this.state.w157;
        this.state.w157 = this.state.w97 ^ this.state.w157;
        // w97 becomes w4 XOR (w36 OR w18). From it, w155 is formed as w12 AND (w4 XOR (w97 AND NOT
        // w122)).
        this.state.w97 = this.state.w36 | this.state.w18;
        this.state.w97 = this.state.w4 ^ this.state.w97;
        this.state.w155 = this.state.w97 & ~this.state.w122;
        this.state.w155 = this.state.w4 ^ this.state.w155;
        this.state.w155 = this.state.w12 & this.state.w155;
        this.state.w127 = this.state.w97 ^ this.state.w127;
        this.state.w72 = this.state.w127 ^ this.state.w72;
        // w127 must read w72 before w72 is widened with w124. The pair then holds the AND and the
        // OR of the same operands, and their XOR equals w124 XOR the earlier w72.
        this.state.w127 = this.state.w72 & this.state.w124;
        this.state.w72 = this.state.w124 | this.state.w72;
        this.state.w94 = this.state.w94 & this.state.w36;
        this.state.w94 = this.state.w132 & ~this.state.w94;
        this.state.w94 = this.state.w95 ^ this.state.w94;
        this.state.w113 = this.state.w113 & ~this.state.w36;
        this.state.w113 = this.state.w140 ^ this.state.w113;
        this.state.w113 = this.state.w122 | this.state.w113;
        this.state.w113 = this.state.w87 ^ this.state.w113;
        this.state.w11 = this.state.w113 ^ this.state.w11;
        // w113 must read w11 before w11 is narrowed to w11 AND w124. This pairs OR and AND of the
        // same operands, like w127 and w72 above.
        this.state.w113 = this.state.w124 | this.state.w11;
        this.state.w11 = this.state.w11 & this.state.w124;
        // w18 XOR (w36 OR w18) equals w36 AND NOT w18. w87 then feeds w18's own rebuild in the
        // next statement.
        this.state.w87 = this.state.w36 | this.state.w18;
        this.state.w87 = this.state.w18 ^ this.state.w87;
        // w18 is overwritten here, after every read of its previous value in this block. Only w155
        // and w127 read the new value.
        this.state.w18 = this.state.w87 | this.state.w122;
        this.state.w18 = this.state.w119 ^ this.state.w18;
        this.state.w155 = this.state.w18 ^ this.state.w155;
        this.state.w127 = this.state.w155 ^ this.state.w127;
        // Folds the combined w155 and w127 terms into w53, and the w72 term into w63, two
        // statements later.
        this.state.w53 = this.state.w127 ^ this.state.w53;
        this.state.w72 = this.state.w155 ^ this.state.w72;
        this.state.w63 = this.state.w72 ^ this.state.w63;
        this.state.w128 = this.state.w87 ^ this.state.w128;
        this.state.w128 = this.state.w12 & ~this.state.w128;
        this.state.w128 = this.state.w28 ^ this.state.w128;
        this.state.w113 = this.state.w128 ^ this.state.w113;
        // w75 receives w113, which by now carries the w128 chain. w11 gets the same w128 chain and
        // then w49.
        this.state.w75 = this.state.w113 ^ this.state.w75;
        this.state.w11 = this.state.w128 ^ this.state.w11;
        this.state.w11 = this.state.w11 ^ this.state.w49;
        // w66 becomes w36 AND NOT its earlier value, XORed with w139, and is folded into w114.
        // This is the w114 that was built from w36, w120 and w132 above.
        this.state.w66 = this.state.w36 & ~this.state.w66;
        this.state.w66 = this.state.w139 ^ this.state.w66;
        this.state.w114 = this.state.w66 ^ this.state.w114;
        // w117, w139, w81 and w148 are each reworked with w36 and w132 before the w105 block
        // begins. w117 and w81 are read again when w44 is updated.
        this.state.w117 = this.state.w117 & ~this.state.w36;
        this.state.w117 = this.state.w118 ^ this.state.w117;
        this.state.w117 = this.state.w132 & ~this.state.w117;
        this.state.w139 = this.state.w36 | this.state.w139;
        this.state.w139 = this.state.w56 ^ this.state.w139;
        this.state.w81 = this.state.w139 ^ this.state.w81;
        this.state.w148 = this.state.w148 & ~this.state.w36;
        this.state.w148 = this.state.w132 & ~this.state.w148;
        this.state.w148 = this.state.w146 ^ this.state.w148;
        // w145, w123, w109, w167 and w52 are XORed into a chain that is folded into w105, the
        // operand shared by the next block.
        this.state.w123 = this.state.w145 ^ this.state.w123;
        this.state.w109 = this.state.w123 ^ this.state.w109;
        this.state.w167 = this.state.w109 ^ this.state.w167;
        this.state.w52 = this.state.w167 ^ this.state.w52;
        this.state.w105 = this.state.w52 ^ this.state.w105;
        this.state.w71 = this.state.w105 ^ this.state.w71;
        this.state.w71 = this.state.w71 & ~this.state.w2;
        // w105 XOR (w10 AND NOT w105) equals w105 OR w10, which is then masked with w26 to give
        // w52.
        this.state.w52 = this.state.w10 & ~this.state.w105;
        this.state.w52 = this.state.w105 ^ this.state.w52;
        this.state.w52 = this.state.w26 & this.state.w52;
        this.state.w167 = this.state.w10 & ~this.state.w105;
        this.state.w109 = this.state.w34 ^ this.state.w105;
        this.state.w123 = this.state.w10 & ~this.state.w109;
        this.state.w146 = this.state.w10 & this.state.w105;
        this.state.w139 = this.state.w26 & ~this.state.w105;
        // w118 is w34 OR w105. It is read by several terms before it is narrowed further down.
        this.state.w118 = this.state.w34 | this.state.w105;
        this.state.w71 = this.state.w118 ^ this.state.w71;
        this.state.w71 = this.state.w26 & this.state.w71;
        this.state.w66 = this.state.w118 & ~this.state.w2;
        this.state.w128 = this.state.w118 ^ this.state.w10;
        this.state.w113 = this.state.w10 & this.state.w118;
        this.state.w123 = this.state.w118 ^ this.state.w123;
        this.state.w123 = this.state.w2 & ~this.state.w123;
        this.state.w28 = this.state.w10 & this.state.w118;
        this.state.w28 = this.state.w105 ^ this.state.w28;
        this.state.w28 = this.state.w2 | this.state.w28;
        this.state.w28 = this.state.w128 ^ this.state.w28;
        this.state.w128 = this.state.w10 & ~this.state.w118;
        this.state.w128 = this.state.w128 & ~this.state.w2;
        // At this point w118 still holds w34 OR w105, so clearing the w105 bits leaves w34 AND NOT
        // w105. For example, w34=1 and w105=0 keep 1.
        this.state.w118 = this.state.w118 & ~this.state.w105;
        this.state.w167 = this.state.w118 ^ this.state.w167;
        this.state.w87 = this.state.w2 | this.state.w167;
        this.state.w43 = this.state.w167 ^ this.state.w43;
        this.state.w43 = this.state.w26 & this.state.w43;
        // w167 becomes w105 AND w34 and is reused as an operand through the rest of this block.
        // Its next reassignment XORs in w10.
        this.state.w167 = this.state.w105 & this.state.w34;
        this.state.w158 = this.state.w167 ^ this.state.w158;
        this.state.w158 = this.state.w158 & ~this.state.w2;
        this.state.w158 = this.state.w118 ^ this.state.w158;
        this.state.w113 = this.state.w167 ^ this.state.w113;
        this.state.w118 = this.state.w2 | this.state.w113;
        this.state.w70 = this.state.w167 ^ this.state.w70;
        this.state.w72 = this.state.w70 & ~this.state.w2;
        this.state.w155 = this.state.w2 | this.state.w70;
        this.state.w155 = this.state.w26 & ~this.state.w155;
        this.state.w155 = this.state.w158 ^ this.state.w155;
        this.state.w155 = this.state.w135 & ~this.state.w155;
        // w158 and w70 both start from w70 AND NOT w2. w158 reads w70 first because w70 is then
        // overwritten with the same expression and carried further.
        this.state.w158 = this.state.w70 & ~this.state.w2;
        this.state.w158 = this.state.w167 ^ this.state.w158;
        this.state.w70 = this.state.w70 & ~this.state.w2;
        this.state.w70 = this.state.w113 ^ this.state.w70;
        this.state.w70 = this.state.w26 & this.state.w70;
        this.state.w70 = this.state.w123 ^ this.state.w70;
        this.state.w70 = this.state.w135 & ~this.state.w70;
        // w167 XOR (w10 AND w167) equals w167 AND NOT w10. This becomes the start of w123.
        this.state.w123 = this.state.w10 & this.state.w167;
        this.state.w123 = this.state.w167 ^ this.state.w123;
        this.state.w146 = this.state.w167 ^ this.state.w146;
        this.state.w87 = this.state.w146 ^ this.state.w87;
        this.state.w139 = this.state.w87 ^ this.state.w139;
        this.state.w70 = this.state.w139 ^ this.state.w70;
        // w39 is updated here. Earlier reads of w39 used its previous value, and the w7 and w47
        // splits below read this new one.
        this.state.w39 = this.state.w70 ^ this.state.w39;
        this.state.w167 = this.state.w167 ^ this.state.w10;
        this.state.w72 = this.state.w167 ^ this.state.w72;
        this.state.w72 = this.state.w26 & ~this.state.w72;
        this.state.w72 = this.state.w28 ^ this.state.w72;
        this.state.w28 = this.state.w167 & ~this.state.w2;
        this.state.w28 = this.state.w123 ^ this.state.w28;
        this.state.w28 = this.state.w26 & this.state.w28;
        this.state.w28 = this.state.w158 ^ this.state.w28;
        this.state.w28 = this.state.w135 & ~this.state.w28;
        this.state.w28 = this.state.w72 ^ this.state.w28;
        // w134 was read unchanged in the w3 block above. From here it holds the new value, which
        // the w115 and w161 blocks below read.
        this.state.w134 = this.state.w28 ^ this.state.w134;
        this.state.w66 = this.state.w167 ^ this.state.w66;
        this.state.w71 = this.state.w66 ^ this.state.w71;
        this.state.w155 = this.state.w71 ^ this.state.w155;
        // Folds the w71 chain into w45. Next, w155 is rebuilt as w105 AND NOT w34 for the w71 and
        // w43 terms.
        this.state.w45 = this.state.w155 ^ this.state.w45;
        this.state.w155 = this.state.w105 & ~this.state.w34;
        this.state.w71 = this.state.w10 & this.state.w155;
        this.state.w71 = this.state.w34 ^ this.state.w71;
        this.state.w128 = this.state.w71 ^ this.state.w128;
        this.state.w43 = this.state.w128 ^ this.state.w43;
        this.state.w43 = this.state.w135 & this.state.w43;
        this.state.w155 = this.state.w10 & this.state.w155;
        this.state.w155 = this.state.w109 ^ this.state.w155;
        this.state.w118 = this.state.w155 ^ this.state.w118;
        this.state.w52 = this.state.w118 ^ this.state.w52;
        this.state.w43 = this.state.w52 ^ this.state.w43;
        // Folds the w43 chain into w33. w33 stays fixed from here and is combined with w5 and w51
        // in the final split.
        this.state.w33 = this.state.w43 ^ this.state.w33;
        // w145 still holds w134 XOR w3, so w49 gets the XOR of old w49, w134, w3 and w96. The
        // result then flows through w169 and w65 into w14.
        this.state.w49 = this.state.w145 ^ this.state.w49;
        this.state.w49 = this.state.w49 ^ this.state.w96;
        this.state.w169 = this.state.w49 ^ this.state.w169;
        this.state.w65 = this.state.w169 ^ this.state.w65;
        this.state.w14 = this.state.w65 ^ this.state.w14;
        this.state.w107 = this.state.w107 & ~this.state.w14;
        this.state.w107 = this.state.w56 ^ this.state.w107;
        // w65 is reused for a new chain: w3 OR w79, XOR w130, masked under w154, XOR w17, with the
        // w129 bits cleared. w79 is narrowed only after this read.
        this.state.w65 = this.state.w3 | this.state.w79;
        this.state.w65 = this.state.w130 ^ this.state.w65;
        this.state.w65 = this.state.w154 & ~this.state.w65;
        this.state.w65 = this.state.w17 ^ this.state.w65;
        this.state.w65 = this.state.w65 & ~this.state.w129;
        this.state.w79 = this.state.w3 & ~this.state.w79;
        this.state.w160 = this.state.w160 & ~this.state.w3;
        this.state.w160 = this.state.w154 & ~this.state.w160;
        this.state.w160 = this.state.w59 ^ this.state.w160;
        // w59 was read in the w160 statement just above, so it can now be replaced by (w142 XOR
        // (w3 AND NOT w156)) masked under w154.
        this.state.w59 = this.state.w3 & ~this.state.w156;
        this.state.w59 = this.state.w142 ^ this.state.w59;
        this.state.w59 = this.state.w154 & ~this.state.w59;
        this.state.w165 = this.state.w165 & ~this.state.w3;
        this.state.w147 = this.state.w165 ^ this.state.w147;
        this.state.w147 = this.state.w129 | this.state.w147;
        // w110 becomes w91 XOR (w3 OR w110) and is folded through w138 and w65 into w42.
        this.state.w110 = this.state.w3 | this.state.w110;
        this.state.w110 = this.state.w91 ^ this.state.w110;
        this.state.w138 = this.state.w110 ^ this.state.w138;
        this.state.w65 = this.state.w138 ^ this.state.w65;
        this.state.w42 = this.state.w65 ^ this.state.w42;
        // Each of w126, w153, w48 and w116 is combined with w42 and w124 here. The results reach
        // w7, w21 and w47.
        this.state.w126 = this.state.w126 & ~this.state.w42;
        this.state.w126 = this.state.w137 ^ this.state.w126;
        this.state.w126 = this.state.w124 | this.state.w126;
        this.state.w153 = this.state.w153 & ~this.state.w42;
        this.state.w153 = this.state.w141 ^ this.state.w153;
        this.state.w48 = this.state.w42 | this.state.w48;
        this.state.w48 = this.state.w73 ^ this.state.w48;
        this.state.w126 = this.state.w48 ^ this.state.w126;
        // w7 was read unchanged in the w23 block. This statement replaces it, and the split below
        // reads the new value.
        this.state.w7 = this.state.w126 ^ this.state.w7;
        // w48 and w73 both end as w7 AND NOT w39, since w126 is w7 OR w39 and removing the w39
        // bits leaves only w7's. w137 and w65 both end as w39 AND NOT w7, w141 is w7 AND w39, and
        // w138 is w7 XOR w39.
        this.state.w126 = this.state.w7 | this.state.w39;
        this.state.w48 = this.state.w126 & ~this.state.w39;
        this.state.w73 = this.state.w7 & ~this.state.w39;
        this.state.w141 = this.state.w7 & this.state.w39;
        this.state.w137 = this.state.w39 & ~this.state.w141;
        this.state.w65 = this.state.w39 & ~this.state.w7;
        this.state.w138 = this.state.w7 ^ this.state.w39;
        this.state.w110 = this.state.w42 | this.state.w76;
        this.state.w110 = this.state.w76 ^ this.state.w110;
        this.state.w110 = this.state.w124 | this.state.w110;
        this.state.w110 = this.state.w153 ^ this.state.w110;
        this.state.w21 = this.state.w110 ^ this.state.w21;
        this.state.w116 = this.state.w116 & ~this.state.w42;
        this.state.w116 = this.state.w58 ^ this.state.w116;
        this.state.w116 = this.state.w124 | this.state.w116;
        this.state.w77 = this.state.w42 | this.state.w77;
        this.state.w77 = this.state.w112 ^ this.state.w77;
        // w161 is built from w42, w163, w124 and w77 and XORed with w57. w77 and w163 are then
        // rebuilt from the new w161 and w11.
        this.state.w161 = this.state.w42 | this.state.w161;
        this.state.w161 = this.state.w163 ^ this.state.w161;
        this.state.w161 = this.state.w161 & ~this.state.w124;
        this.state.w161 = this.state.w77 ^ this.state.w161;
        this.state.w161 = this.state.w161 ^ this.state.w57;
        this.state.w77 = this.state.w161 & this.state.w11;
        this.state.w163 = this.state.w11 ^ this.state.w161;
        this.state.w163 = this.state.w134 & ~this.state.w163;
        this.state.w69 = this.state.w69 & ~this.state.w42;
        this.state.w69 = this.state.w104 ^ this.state.w69;
        this.state.w116 = this.state.w69 ^ this.state.w116;
        // w47 is updated here. w116 becomes w47 AND NOT w39, and w69 becomes w39 XOR that, which
        // equals w39 OR w47.
        this.state.w47 = this.state.w116 ^ this.state.w47;
        this.state.w116 = this.state.w47 & ~this.state.w39;
        this.state.w69 = this.state.w47 & ~this.state.w39;
        this.state.w69 = this.state.w39 ^ this.state.w69;
        this.state.w104 = this.state.w47 & this.state.w39;
        // w159 and w35 chain into w147, which is folded into w38. w38 then becomes the main
        // operand with w30, w46, w54, w56 and w132.
        this.state.w159 = this.state.w3 | this.state.w159;
        this.state.w159 = this.state.w156 ^ this.state.w159;
        this.state.w35 = this.state.w159 ^ this.state.w35;
        this.state.w147 = this.state.w35 ^ this.state.w147;
        this.state.w38 = this.state.w147 ^ this.state.w38;
        this.state.w147 = this.state.w30 & ~this.state.w38;
        this.state.w147 = this.state.w54 | this.state.w147;
        this.state.w35 = this.state.w30 & this.state.w38;
        this.state.w131 = this.state.w38 ^ this.state.w131;
        this.state.w131 = this.state.w54 & this.state.w131;
        // w159 is w38 XOR w132 XOR w14. It is kept until it joins w107 further down.
        this.state.w159 = this.state.w38 ^ this.state.w132;
        this.state.w159 = this.state.w159 ^ this.state.w14;
        this.state.w156 = this.state.w56 ^ this.state.w38;
        this.state.w112 = this.state.w132 & ~this.state.w156;
        this.state.w156 = this.state.w156 ^ this.state.w132;
        this.state.w58 = this.state.w132 & ~this.state.w38;
        this.state.w58 = this.state.w38 ^ this.state.w58;
        this.state.w110 = this.state.w14 & this.state.w38;
        // w153 is w46 OR w38. w76 and w165 both receive w30 AND NOT w153, and each then diverges
        // through its own XOR.
        this.state.w153 = this.state.w46 | this.state.w38;
        this.state.w76 = this.state.w30 & ~this.state.w153;
        this.state.w165 = this.state.w30 & ~this.state.w153;
        this.state.w142 = this.state.w132 & ~this.state.w38;
        this.state.w17 = this.state.w56 & ~this.state.w38;
        this.state.w130 = this.state.w132 & this.state.w17;
        this.state.w130 = this.state.w14 | this.state.w130;
        this.state.w169 = this.state.w132 & ~this.state.w17;
        // w17 XOR (w132 AND w17) leaves w17 AND NOT w132, which is masked with w14 and ORed with
        // w30 to give w49.
        this.state.w49 = this.state.w132 & this.state.w17;
        this.state.w49 = this.state.w17 ^ this.state.w49;
        this.state.w49 = this.state.w14 & this.state.w49;
        this.state.w49 = this.state.w30 | this.state.w49;
        this.state.w17 = this.state.w38 | this.state.w17;
        this.state.w145 = this.state.w17 ^ this.state.w132;
        this.state.w145 = this.state.w14 & this.state.w145;
        this.state.w112 = this.state.w17 ^ this.state.w112;
        this.state.w17 = this.state.w30 & this.state.w38;
        this.state.w17 = this.state.w153 ^ this.state.w17;
        this.state.w43 = this.state.w46 & this.state.w38;
        this.state.w43 = this.state.w30 & this.state.w43;
        this.state.w43 = this.state.w38 ^ this.state.w43;
        this.state.w52 = this.state.w46 ^ this.state.w38;
        this.state.w118 = this.state.w30 & this.state.w52;
        this.state.w118 = this.state.w38 ^ this.state.w118;
        this.state.w155 = this.state.w54 & ~this.state.w118;
        this.state.w118 = this.state.w54 | this.state.w118;
        this.state.w109 = this.state.w30 & ~this.state.w52;
        // w128 and w109 receive the same value, (w30 AND NOT w52) AND NOT w54. Only w109 then gets
        // w43 XORed in.
        this.state.w128 = this.state.w109 & ~this.state.w54;
        this.state.w109 = this.state.w109 & ~this.state.w54;
        this.state.w109 = this.state.w43 ^ this.state.w109;
        // w43 is reassigned as w46 AND NOT w38. Its previous value was read one statement earlier,
        // so this order keeps both.
        this.state.w43 = this.state.w46 & ~this.state.w38;
        this.state.w71 = this.state.w38 | this.state.w43;
        this.state.w66 = this.state.w30 & this.state.w71;
        this.state.w101 = this.state.w71 ^ this.state.w101;
        this.state.w71 = this.state.w30 & ~this.state.w43;
        this.state.w71 = this.state.w52 ^ this.state.w71;
        // w67 is the copy of w30 AND w46 made at the start, and here it is combined with w43. w52
        // reads it before the next XOR with w54 replaces it.
        this.state.w67 = this.state.w43 ^ this.state.w67;
        this.state.w52 = this.state.w67 & ~this.state.w54;
        this.state.w52 = this.state.w71 ^ this.state.w52;
        this.state.w67 = this.state.w67 ^ this.state.w54;
        this.state.w165 = this.state.w43 ^ this.state.w165;
        this.state.w71 = this.state.w165 & ~this.state.w54;
        this.state.w71 = this.state.w17 ^ this.state.w71;
        this.state.w165 = this.state.w165 & ~this.state.w54;
        // w17 and w43 both become w30 AND NOT w43, with the old w43 read on the right before the
        // assignment. Only the copy in w43 continues into w153, w54 and w101.
        this.state.w17 = this.state.w30 & ~this.state.w43;
        this.state.w43 = this.state.w30 & ~this.state.w43;
        this.state.w43 = this.state.w153 ^ this.state.w43;
        this.state.w43 = this.state.w54 | this.state.w43;
        this.state.w43 = this.state.w101 ^ this.state.w43;
        // w153 is w38 AND NOT w46, so w38 AND NOT w153 leaves w38 AND w46. For example, w38=1 and
        // w46=1 give w153=0 and w167=1.
        this.state.w153 = this.state.w38 & ~this.state.w46;
        this.state.w167 = this.state.w38 & ~this.state.w153;
        // w162 still holds its early w30 AND w46 copy. Here w167 is XORed into it, and the result
        // is folded into both w152 and w147.
        this.state.w162 = this.state.w167 ^ this.state.w162;
        this.state.w152 = this.state.w162 ^ this.state.w152;
        this.state.w147 = this.state.w162 ^ this.state.w147;
        this.state.w118 = this.state.w167 ^ this.state.w118;
        this.state.w35 = this.state.w167 ^ this.state.w35;
        this.state.w155 = this.state.w35 ^ this.state.w155;
        this.state.w35 = this.state.w54 | this.state.w35;
        this.state.w66 = this.state.w153 ^ this.state.w66;
        this.state.w128 = this.state.w66 ^ this.state.w128;
        this.state.w66 = this.state.w30 & this.state.w153;
        this.state.w66 = this.state.w66 & ~this.state.w54;
        this.state.w66 = this.state.w76 ^ this.state.w66;
        this.state.w17 = this.state.w153 ^ this.state.w17;
        this.state.w165 = this.state.w17 ^ this.state.w165;
        this.state.w131 = this.state.w17 ^ this.state.w131;
        // w38 XOR (w30 AND NOT w38) equals w38 OR w30. The w17 chain then masks it under w54 and
        // XORs in w101.
        this.state.w17 = this.state.w30 & ~this.state.w38;
        this.state.w17 = this.state.w38 ^ this.state.w17;
        this.state.w17 = this.state.w54 & ~this.state.w17;
        this.state.w17 = this.state.w101 ^ this.state.w17;
        // w101 becomes w56 AND w38. It seeds w153, w99 and w169, which are then reduced by w14 and
        // w30.
        this.state.w101 = this.state.w56 & this.state.w38;
        this.state.w153 = this.state.w132 & this.state.w101;
        this.state.w99 = this.state.w101 ^ this.state.w99;
        this.state.w99 = this.state.w99 & ~this.state.w14;
        this.state.w99 = this.state.w112 ^ this.state.w99;
        this.state.w99 = this.state.w99 & ~this.state.w30;
        this.state.w169 = this.state.w101 ^ this.state.w169;
        this.state.w169 = this.state.w169 & ~this.state.w30;
        this.state.w101 = this.state.w38 | this.state.w56;
        this.state.w142 = this.state.w101 ^ this.state.w142;
        this.state.w142 = this.state.w142 | this.state.w14;
        this.state.w142 = this.state.w58 ^ this.state.w142;
        this.state.w112 = this.state.w101 | this.state.w30;
        this.state.w112 = this.state.w153 ^ this.state.w112;
        this.state.w112 = this.state.w112 & ~this.state.w22;
        // w153 becomes w38 AND NOT w56. It feeds the w76 and w145 chains, which are folded into
        // w29 through w112.
        this.state.w153 = this.state.w38 & ~this.state.w56;
        this.state.w76 = this.state.w132 & ~this.state.w153;
        this.state.w76 = this.state.w101 ^ this.state.w76;
        this.state.w169 = this.state.w76 ^ this.state.w169;
        this.state.w169 = this.state.w169 | this.state.w22;
        this.state.w145 = this.state.w76 ^ this.state.w145;
        this.state.w49 = this.state.w145 ^ this.state.w49;
        this.state.w145 = this.state.w132 & ~this.state.w153;
        this.state.w76 = this.state.w14 & ~this.state.w145;
        this.state.w76 = this.state.w58 ^ this.state.w76;
        this.state.w76 = this.state.w76 & ~this.state.w30;
        this.state.w145 = this.state.w145 & ~this.state.w14;
        this.state.w145 = this.state.w156 ^ this.state.w145;
        this.state.w76 = this.state.w145 ^ this.state.w76;
        this.state.w112 = this.state.w76 ^ this.state.w112;
        this.state.w29 = this.state.w112 ^ this.state.w29;
        // w112 is rebuilt with w153, w30, w107 and w22, combined with w107, and XORed with w96.
        // This is one of the last reads of the old w96.
        this.state.w112 = this.state.w132 & this.state.w153;
        this.state.w112 = this.state.w30 | this.state.w112;
        this.state.w112 = this.state.w107 ^ this.state.w112;
        this.state.w112 = this.state.w22 | this.state.w112;
        this.state.w153 = this.state.w132 & this.state.w153;
        this.state.w153 = this.state.w56 ^ this.state.w153;
        this.state.w107 = this.state.w14 & ~this.state.w153;
        this.state.w107 = this.state.w56 ^ this.state.w107;
        this.state.w107 = this.state.w30 | this.state.w107;
        this.state.w107 = this.state.w159 ^ this.state.w107;
        this.state.w112 = this.state.w107 ^ this.state.w112;
        this.state.w112 = this.state.w112 ^ this.state.w96;
        // The w110 chain collects w153, w142, w22 and w49 and is folded into w55. w110 is then
        // reused for w47 AND NOT w55, ORed with w63.
        this.state.w110 = this.state.w153 ^ this.state.w110;
        this.state.w110 = this.state.w110 & ~this.state.w30;
        this.state.w110 = this.state.w142 ^ this.state.w110;
        this.state.w110 = this.state.w22 | this.state.w110;
        this.state.w110 = this.state.w49 ^ this.state.w110;
        this.state.w55 = this.state.w110 ^ this.state.w55;
        this.state.w110 = this.state.w47 & ~this.state.w55;
        this.state.w110 = this.state.w63 | this.state.w110;
        // w49 becomes w56 XOR (w132 AND NOT w38). It is folded through w130, w99 and w169 into
        // w51.
        this.state.w49 = this.state.w132 & ~this.state.w38;
        this.state.w49 = this.state.w56 ^ this.state.w49;
        this.state.w130 = this.state.w49 ^ this.state.w130;
        this.state.w99 = this.state.w130 ^ this.state.w99;
        this.state.w169 = this.state.w99 ^ this.state.w169;
        this.state.w51 = this.state.w169 ^ this.state.w51;
        // w169 is reused as w33 OR w51, and the later w162 XOR works on this value.
        this.state.w169 = this.state.w33 | this.state.w51;
        // w91 becomes w3 AND NOT w91. It goes through w59 together with w129 and w160, and the
        // result is folded into w24.
        this.state.w91 = this.state.w3 & ~this.state.w91;
        this.state.w59 = this.state.w91 ^ this.state.w59;
        this.state.w59 = this.state.w129 | this.state.w59;
        this.state.w59 = this.state.w160 ^ this.state.w59;
        this.state.w24 = this.state.w59 ^ this.state.w24;
        // Each of w103, w125, w80, w13, w106, w111, w93 and w151 is masked with the new w24 and
        // combined with w2. The results reach w89, w15, w19 and w37.
        this.state.w103 = this.state.w24 & ~this.state.w103;
        this.state.w103 = this.state.w1 ^ this.state.w103;
        this.state.w125 = this.state.w24 & this.state.w125;
        this.state.w125 = this.state.w64 ^ this.state.w125;
        this.state.w80 = this.state.w24 & ~this.state.w80;
        this.state.w80 = this.state.w27 ^ this.state.w80;
        this.state.w80 = this.state.w2 | this.state.w80;
        this.state.w80 = this.state.w125 ^ this.state.w80;
        this.state.w89 = this.state.w80 ^ this.state.w89;
        this.state.w13 = this.state.w24 & this.state.w13;
        this.state.w13 = this.state.w143 ^ this.state.w13;
        this.state.w13 = this.state.w13 & ~this.state.w2;
        this.state.w106 = this.state.w24 & this.state.w106;
        this.state.w106 = this.state.w111 ^ this.state.w106;
        this.state.w106 = this.state.w2 | this.state.w106;
        this.state.w111 = this.state.w24 & ~this.state.w78;
        this.state.w111 = this.state.w78 ^ this.state.w111;
        this.state.w111 = this.state.w111 & ~this.state.w2;
        this.state.w111 = this.state.w103 ^ this.state.w111;
        this.state.w15 = this.state.w111 ^ this.state.w15;
        this.state.w111 = this.state.w15 & ~this.state.w39;
        // w103 becomes w138 XOR w15, with w138 still holding w7 XOR w39 from the split above.
        this.state.w103 = this.state.w138 ^ this.state.w15;
        this.state.w92 = this.state.w24 & this.state.w92;
        this.state.w93 = this.state.w24 & ~this.state.w93;
        this.state.w93 = this.state.w90 ^ this.state.w93;
        this.state.w106 = this.state.w93 ^ this.state.w106;
        this.state.w19 = this.state.w106 ^ this.state.w19;
        this.state.w151 = this.state.w24 & ~this.state.w151;
        this.state.w151 = this.state.w150 ^ this.state.w151;
        this.state.w13 = this.state.w151 ^ this.state.w13;
        // w37 is updated here, and the next statements split it against w29, w21 and w53. w151,
        // w90 and w125 all receive the same w21 OR w37.
        this.state.w37 = this.state.w13 ^ this.state.w37;
        this.state.w13 = this.state.w29 ^ this.state.w37;
        this.state.w151 = this.state.w21 | this.state.w37;
        this.state.w150 = this.state.w37 & ~this.state.w21;
        this.state.w106 = this.state.w29 & this.state.w37;
        this.state.w93 = this.state.w53 & this.state.w106;
        this.state.w90 = this.state.w21 | this.state.w37;
        // w78 is w37 AND NOT w29, so w37 AND NOT w78 equals w37 AND w29, which is the same value
        // as w106.
        this.state.w78 = this.state.w37 & ~this.state.w29;
        this.state.w143 = this.state.w37 & ~this.state.w78;
        this.state.w80 = this.state.w53 & this.state.w37;
        this.state.w125 = this.state.w21 | this.state.w37;
        this.state.w27 = this.state.w29 | this.state.w37;
        // w64 is w29 AND NOT w37, so w37 OR w64 equals w37 OR w29, which is the same value as w27.
        this.state.w64 = this.state.w29 & ~this.state.w37;
        this.state.w1 = this.state.w37 | this.state.w64;
        // w85 is narrowed under w3 and w154, combined with w79, w129 and w82, and folded into w44.
        this.state.w85 = this.state.w3 & ~this.state.w85;
        this.state.w85 = this.state.w85 & this.state.w154;
        this.state.w85 = this.state.w79 ^ this.state.w85;
        this.state.w85 = this.state.w129 | this.state.w85;
        this.state.w85 = this.state.w82 ^ this.state.w85;
        this.state.w44 = this.state.w85 ^ this.state.w44;
        // w117 has the bits of w44 cleared, gets w94 XORed in, and then w3. It joins w11 as an
        // operand for the following block.
        this.state.w117 = this.state.w44 & ~this.state.w117;
        this.state.w117 = this.state.w94 ^ this.state.w117;
        this.state.w117 = this.state.w117 ^ this.state.w3;
        // w94 is w117 OR w11. The next terms split w161 and w134 by it, and w94 is overwritten
        // only after all of them.
        this.state.w94 = this.state.w117 | this.state.w11;
        this.state.w85 = this.state.w161 & ~this.state.w94;
        this.state.w82 = this.state.w94 & ~this.state.w134;
        this.state.w79 = this.state.w94 ^ this.state.w161;
        this.state.w79 = this.state.w79 & this.state.w134;
        this.state.w59 = this.state.w161 & this.state.w94;
        this.state.w59 = this.state.w134 & ~this.state.w59;
        this.state.w59 = this.state.w161 ^ this.state.w59;
        // w94 is w117 OR w11, so w94 AND NOT w11 leaves w117 AND NOT w11. w91 and w99 then both
        // receive w161 AND NOT that value.
        this.state.w160 = this.state.w94 & ~this.state.w11;
        this.state.w91 = this.state.w161 & ~this.state.w160;
        this.state.w91 = this.state.w117 ^ this.state.w91;
        this.state.w91 = this.state.w91 & this.state.w134;
        this.state.w99 = this.state.w161 & ~this.state.w160;
        this.state.w85 = this.state.w160 ^ this.state.w85;
        this.state.w85 = this.state.w134 & ~this.state.w85;
        // w160 is reassigned to w161 AND NOT w94. w94 has not changed since w85 was set from the
        // same expression, so the two hold equal bits.
        this.state.w160 = this.state.w161 & ~this.state.w94;
        this.state.w130 = this.state.w161 & this.state.w117;
        this.state.w130 = this.state.w94 ^ this.state.w130;
        // w94 is overwritten with w11 AND NOT w117. Every term that needed w117 OR w11 was
        // computed above.
        this.state.w94 = this.state.w11 & ~this.state.w117;
        this.state.w49 = this.state.w161 & ~this.state.w117;
        this.state.w49 = this.state.w11 ^ this.state.w49;
        this.state.w49 = this.state.w134 & ~this.state.w49;
        this.state.w142 = this.state.w117 & this.state.w134;
        // w153 is w117 AND w11, so w11 AND NOT w153 leaves w11 AND NOT w117. That becomes the
        // start of w159.
        this.state.w153 = this.state.w117 & this.state.w11;
        this.state.w107 = this.state.w161 & this.state.w153;
        this.state.w107 = this.state.w134 & ~this.state.w107;
        this.state.w159 = this.state.w11 & ~this.state.w153;
        this.state.w76 = this.state.w134 & ~this.state.w159;
        this.state.w76 = this.state.w130 ^ this.state.w76;
        this.state.w76 = this.state.w112 & ~this.state.w76;
        this.state.w160 = this.state.w159 ^ this.state.w160;
        this.state.w160 = this.state.w134 | this.state.w160;
        this.state.w160 = this.state.w161 ^ this.state.w160;
        this.state.w76 = this.state.w160 ^ this.state.w76;
        this.state.w160 = this.state.w153 ^ this.state.w161;
        this.state.w159 = this.state.w160 & this.state.w134;
        this.state.w159 = this.state.w11 ^ this.state.w159;
        this.state.w159 = this.state.w112 & this.state.w159;
        this.state.w82 = this.state.w160 ^ this.state.w82;
        this.state.w99 = this.state.w153 ^ this.state.w99;
        this.state.w163 = this.state.w99 ^ this.state.w163;
        // w99 is reused several times in this stretch, as w161 AND NOT w117, then w117 AND NOT
        // w11, then w117 XOR w11. Each value is consumed before the next assignment.
        this.state.w99 = this.state.w161 & ~this.state.w117;
        this.state.w79 = this.state.w99 ^ this.state.w79;
        this.state.w79 = this.state.w112 & ~this.state.w79;
        this.state.w79 = this.state.w59 ^ this.state.w79;
        this.state.w59 = this.state.w161 & this.state.w117;
        this.state.w59 = this.state.w59 & this.state.w134;
        this.state.w159 = this.state.w59 ^ this.state.w159;
        this.state.w59 = this.state.w112 & ~this.state.w59;
        this.state.w99 = this.state.w117 & ~this.state.w11;
        this.state.w49 = this.state.w99 ^ this.state.w49;
        this.state.w49 = this.state.w112 & this.state.w49;
        this.state.w49 = this.state.w163 ^ this.state.w49;
        this.state.w99 = this.state.w161 & this.state.w99;
        this.state.w99 = this.state.w153 ^ this.state.w99;
        this.state.w163 = this.state.w134 | this.state.w99;
        this.state.w163 = this.state.w112 & ~this.state.w163;
        this.state.w163 = this.state.w82 ^ this.state.w163;
        this.state.w142 = this.state.w99 ^ this.state.w142;
        this.state.w142 = this.state.w112 & ~this.state.w142;
        this.state.w99 = this.state.w117 ^ this.state.w11;
        this.state.w77 = this.state.w99 ^ this.state.w77;
        this.state.w107 = this.state.w77 ^ this.state.w107;
        this.state.w59 = this.state.w107 ^ this.state.w59;
        this.state.w107 = this.state.w161 & this.state.w99;
        this.state.w107 = this.state.w153 ^ this.state.w107;
        this.state.w91 = this.state.w107 ^ this.state.w91;
        // Finishes w91 with an XOR of w112. Next, w99 gives w85 and w142 their last XOR terms.
        this.state.w91 = this.state.w91 ^ this.state.w112;
        this.state.w99 = this.state.w161 & ~this.state.w99;
        this.state.w99 = this.state.w94 ^ this.state.w99;
        this.state.w85 = this.state.w99 ^ this.state.w85;
        this.state.w142 = this.state.w85 ^ this.state.w142;
        // w100 is masked with w44, XORed with w114, and folded into w5. w5, w51 and w33 then form
        // the split below.
        this.state.w100 = this.state.w100 & this.state.w44;
        this.state.w100 = this.state.w114 ^ this.state.w100;
        this.state.w5 = this.state.w100 ^ this.state.w5;
        this.state.w100 = this.state.w5 & ~this.state.w33;
        this.state.w114 = this.state.w33 | this.state.w5;
        // w85 is w5 XOR w51. w99 and w94 both take w33 OR w85, and w94 then has w85 XORed in,
        // which leaves w33 AND NOT w85.
        this.state.w85 = this.state.w5 ^ this.state.w51;
        this.state.w99 = this.state.w33 | this.state.w85;
        this.state.w94 = this.state.w33 | this.state.w85;
        this.state.w94 = this.state.w85 ^ this.state.w94;
        this.state.w107 = this.state.w85 ^ this.state.w33;
        this.state.w100 = this.state.w85 ^ this.state.w100;
        // w85 is reassigned to w51 AND NOT w5. Then w85 XOR (w85 AND NOT w33) leaves w85 AND w33
        // in w153.
        this.state.w85 = this.state.w51 & ~this.state.w5;
        this.state.w153 = this.state.w85 & ~this.state.w33;
        this.state.w153 = this.state.w85 ^ this.state.w153;
        this.state.w77 = this.state.w5 & ~this.state.w51;
        this.state.w82 = this.state.w77 & ~this.state.w33;
        // w160 is w5 AND w51, so w51 AND NOT w160 equals w51 AND NOT w5, the same bits as w85.
        this.state.w160 = this.state.w5 & this.state.w51;
        this.state.w130 = this.state.w51 & ~this.state.w160;
        this.state.w145 = this.state.w33 | this.state.w130;
        this.state.w145 = this.state.w160 ^ this.state.w145;
        // w156 becomes (w33 OR w130) XOR w130, which equals w33 AND NOT w130.
        this.state.w156 = this.state.w33 | this.state.w130;
        this.state.w156 = this.state.w130 ^ this.state.w156;
        this.state.w58 = this.state.w33 | this.state.w130;
        this.state.w58 = this.state.w5 ^ this.state.w58;
        this.state.w101 = this.state.w160 ^ this.state.w33;
        this.state.w167 = this.state.w160 & ~this.state.w33;
        // w162 is w51 OR w5. w130 is rebuilt as (w33 OR w162) XOR w162, which equals w33 AND NOT
        // w162.
        this.state.w162 = this.state.w51 | this.state.w5;
        this.state.w28 = this.state.w162 & ~this.state.w33;
        this.state.w28 = this.state.w130 ^ this.state.w28;
        this.state.w130 = this.state.w33 | this.state.w162;
        this.state.w130 = this.state.w162 ^ this.state.w130;
        this.state.w72 = this.state.w162 & ~this.state.w33;
        this.state.w72 = this.state.w160 ^ this.state.w72;
        this.state.w169 = this.state.w162 ^ this.state.w169;
        // w162 AND NOT w51 equals w5 AND NOT w51, which is the same value as w77 at this point.
        // Both w123 and w158 start from it.
        this.state.w158 = this.state.w162 & ~this.state.w51;
        this.state.w123 = this.state.w33 | this.state.w158;
        this.state.w123 = this.state.w51 ^ this.state.w123;
        this.state.w158 = this.state.w33 | this.state.w158;
        this.state.w158 = this.state.w77 ^ this.state.w158;
        this.state.w99 = this.state.w162 ^ this.state.w99;
        this.state.w77 = this.state.w5 & ~this.state.w33;
        this.state.w77 = this.state.w162 ^ this.state.w77;
        this.state.w162 = this.state.w5 & ~this.state.w33;
        this.state.w162 = this.state.w85 ^ this.state.w162;
        // w157 and w81 are masked by the new w44 and folded into w23 and w115. w115 is then split
        // against w134.
        this.state.w157 = this.state.w44 & this.state.w157;
        this.state.w157 = this.state.w148 ^ this.state.w157;
        this.state.w23 = this.state.w157 ^ this.state.w23;
        this.state.w81 = this.state.w44 & ~this.state.w81;
        this.state.w81 = this.state.w88 ^ this.state.w81;
        this.state.w115 = this.state.w81 ^ this.state.w115;
        // w81 is w115 AND NOT w134, so w115 AND NOT w81 equals w115 AND w134, which is the same
        // value as w157.
        this.state.w81 = this.state.w115 & ~this.state.w134;
        this.state.w88 = this.state.w115 & ~this.state.w81;
        this.state.w157 = this.state.w115 & this.state.w134;
        // w148 is w134 AND NOT w115, so w148 OR w115 equals w134 OR w115, which is the same value
        // as w70.
        this.state.w148 = this.state.w134 & ~this.state.w115;
        this.state.w85 = this.state.w148 | this.state.w115;
        this.state.w70 = this.state.w134 | this.state.w115;
        this.state.w139 = this.state.w89 & this.state.w115;
        // The old w96 is replaced here, after its last reads above. The new chain through w133,
        // w41, w98, w57 and w68 is folded into w0.
        this.state.w96 = this.state.w3 & ~this.state.w96;
        this.state.w96 = this.state.w133 ^ this.state.w96;
        this.state.w96 = this.state.w41 & ~this.state.w96;
        this.state.w96 = this.state.w98 ^ this.state.w96;
        this.state.w96 = this.state.w57 & this.state.w96;
        this.state.w96 = this.state.w68 ^ this.state.w96;
        this.state.w0 = this.state.w96 ^ this.state.w0;
        // Each of w71, w66, w128, w43 and w118 is combined with the new w0. The w128 chain is
        // masked with w62 and folded into w121.
        this.state.w71 = this.state.w0 | this.state.w71;
        this.state.w71 = this.state.w67 ^ this.state.w71;
        this.state.w66 = this.state.w0 | this.state.w66;
        this.state.w66 = this.state.w147 ^ this.state.w66;
        this.state.w128 = this.state.w128 & ~this.state.w0;
        this.state.w128 = this.state.w152 ^ this.state.w128;
        this.state.w128 = this.state.w128 & this.state.w62;
        this.state.w43 = this.state.w0 | this.state.w43;
        this.state.w43 = this.state.w165 ^ this.state.w43;
        this.state.w128 = this.state.w43 ^ this.state.w128;
        this.state.w121 = this.state.w128 ^ this.state.w121;
        // w128 is w0 AND NOT w32, so w32 OR w128 equals w32 OR w0. w43 then masks that with w16
        // and XORs w0.
        this.state.w128 = this.state.w0 & ~this.state.w32;
        this.state.w43 = this.state.w32 | this.state.w128;
        this.state.w43 = this.state.w16 & this.state.w43;
        this.state.w43 = this.state.w0 ^ this.state.w43;
        this.state.w102 = this.state.w43 ^ this.state.w102;
        this.state.w102 = this.state.w24 & this.state.w102;
        this.state.w165 = this.state.w16 & this.state.w128;
        this.state.w152 = this.state.w8 & ~this.state.w128;
        this.state.w147 = this.state.w16 & this.state.w128;
        this.state.w147 = this.state.w128 ^ this.state.w147;
        this.state.w118 = this.state.w118 & ~this.state.w0;
        this.state.w118 = this.state.w164 ^ this.state.w118;
        this.state.w118 = this.state.w62 & ~this.state.w118;
        // w164 is w0 OR w32, the value w43 held for one step above. It is folded into w144 and
        // w164 under w8.
        this.state.w164 = this.state.w0 | this.state.w32;
        this.state.w128 = this.state.w16 & ~this.state.w164;
        this.state.w166 = this.state.w128 ^ this.state.w166;
        this.state.w92 = this.state.w166 ^ this.state.w92;
        this.state.w92 = this.state.w62 & ~this.state.w92;
        this.state.w144 = this.state.w164 ^ this.state.w144;
        this.state.w144 = this.state.w8 & ~this.state.w144;
        this.state.w164 = this.state.w164 ^ this.state.w16;
        this.state.w164 = this.state.w8 & ~this.state.w164;
        // w166 is w32 AND NOT w0, so w32 AND NOT w166 equals w32 AND w0. That value is folded into
        // w86.
        this.state.w166 = this.state.w32 & ~this.state.w0;
        this.state.w67 = this.state.w32 & ~this.state.w166;
        this.state.w86 = this.state.w67 ^ this.state.w86;
        this.state.w96 = this.state.w16 & this.state.w166;
        // w166 gets w16 XORed in. It then produces w68, w152 and a new w166, and the w24 mask is
        // applied to both w68 and w166.
        this.state.w166 = this.state.w166 ^ this.state.w16;
        this.state.w68 = this.state.w166 & ~this.state.w8;
        this.state.w68 = this.state.w24 & ~this.state.w68;
        this.state.w152 = this.state.w166 ^ this.state.w152;
        this.state.w166 = this.state.w166 & ~this.state.w8;
        this.state.w166 = this.state.w128 ^ this.state.w166;
        this.state.w166 = this.state.w24 & this.state.w166;
        // w16 AND w0 XORed with w0 leaves w0 AND NOT w16 in w57.
        this.state.w57 = this.state.w16 & this.state.w0;
        this.state.w57 = this.state.w0 ^ this.state.w57;
        // w98 is w0 XOR w32. The last statement leaves w133 as w43 XOR (w8 AND (w98 XOR w16)), and
        // every word set in the method stays in the shared state.
        this.state.w98 = this.state.w0 ^ this.state.w32;
        this.state.w133 = this.state.w98 ^ this.state.w16;
        this.state.w133 = this.state.w133 & this.state.w8;
        this.state.w133 = this.state.w43 ^ this.state.w133;
    }
}

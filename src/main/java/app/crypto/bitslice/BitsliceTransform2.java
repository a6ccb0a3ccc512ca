/*
 * Runs a long, fixed sequence of bitwise AND, OR, AND-NOT and XOR statements over the numbered
 * word fields of a CipherState. The CipherState is passed in at construction and may be held by
 * other code as well. Each statement reads fields and overwrites exactly one, so a field can be an
 * input, a scratch temporary and an accumulator at different points. The value a field holds
 * therefore depends on exactly where in the sequence it is read. Because every operation is
 * bitwise, each bit position is computed on its own, so one call evaluates the same circuit for as
 * many parallel lanes as a word has bits. Callers fill the state fields before calling transform
 * and read the updated fields afterwards.
 */
package app.crypto.bitslice;

/**
 * All of the work sits in transform, and all input and output passes through the single state
 * field rather than through arguments or a return value.
 */
final class BitsliceTransform2 implements BlockTransform {
	/**
	 * Set once in the constructor and never replaced in this class, so every call on one instance
	 * reads and rewrites the same state object in place.
	 */
	private CipherState state;

	/**
	 * Stores the reference without any check or copy, so writes made by transform are seen by
	 * every holder of the same CipherState. A null argument is accepted here and only fails with a
	 * NullPointerException at the first field access in transform.
	 */
	BitsliceTransform2 (CipherState state) {
		this.state = state;
	}

	// Evaluates a fixed Boolean circuit over the bitsliced words held in the shared state;
	// the byte arrays are not read or written here.
	@Override
	public final void transform (byte[] blockIn, byte[] blockOut) {
		// The opening statements fold w165, w25, w49 and w85 into w72, w128, w153, w90 and w60.
		// Each one reads what the statement before it just wrote; for example, w60 ends as its old
		// value XOR the freshly updated w90, so their order cannot change.
		state.w72 = state.w165 ^ state.w72;
		state.w128 = state.w72 ^ state.w128;
		// OR forces a lane to 1 wherever w25 is 1, whatever the XOR above produced. With w25 =
		// 0b0011 and w128 = 0b0101 the result is 0b0111.
		state.w128 = state.w25 | state.w128;
		state.w153 = state.w49 | state.w153;
		state.w153 = state.w85 ^ state.w153;
		state.w90 = state.w153 ^ state.w90;
		state.w60 = state.w90 ^ state.w60;
		// From here until the w33 and w49 product, the work draws mainly on w14, w60, w68 and w44,
		// while w90, w85, w72, w73 and others are reused as temporaries. A field's value is only
		// meaningful until its next assignment, so moving a statement can change which value it
		// sees.
		state.w90 = state.w14 & state.w60;
		state.w153 = state.w90 ^ state.w68;
		state.w85 = state.w60 ^ state.w14;
		state.w72 = state.w85 ^ state.w68;
		// x & ~y keeps the bits of x where y is 0. With w85 = 0b1100 and w44 = 0b1010 the result
		// is 0b0100. Many terms below are combined with w44 this way, kept only where it is set or
		// only where it is clear, before being XORed into a partial result.
		state.w165 = state.w85 & ~state.w44;
		state.w165 = state.w72 ^ state.w165;
		state.w79 = state.w68 & state.w85;
		// Together with the line above, this gives w44 AND NOT (w68 AND w85). A lane is set where
		// w44 is 1, unless both w68 and w85 are also 1.
		state.w79 = state.w44 & ~state.w79;
		state.w73 = state.w60 | state.w14;
		state.w80 = state.w73 ^ state.w80;
		state.w141 = state.w80 ^ state.w141;
		state.w113 = state.w60 ^ state.w113;
		state.w80 = state.w44 & ~state.w113;
		state.w73 = state.w14 & ~state.w60;
		state.w169 = state.w73 ^ state.w169;
		state.w143 = state.w169 & state.w44;
		state.w143 = state.w72 ^ state.w143;
		// w73 was just set to w14 & ~w60, so w14 & ~w73 reduces to w14 & w60. In a lane with w14 =
		// 1 and w60 = 1, w73 is 0 and w106 is 1. With w14 = 1 and w60 = 0, w73 is 1 and w106 is 0.
		state.w106 = state.w14 & ~state.w73;
		state.w140 = state.w68 & ~state.w106;
		state.w140 = state.w90 ^ state.w140;
		state.w120 = state.w106 ^ state.w120;
		state.w114 = state.w120 ^ state.w114;
		// w120's previous value has already been XORed into w114, so it can be rebuilt here. (w68
		// & ~w73) ^ w73 equals w68 | w73: where w73 is 1 the AND-NOT gives 0 and the XOR gives 1,
		// and where w73 is 0 the result is just w68.
		state.w120 = state.w68 & ~state.w73;
		state.w120 = state.w73 ^ state.w120;
		state.w120 = state.w120 & state.w44;
		state.w120 = state.w72 ^ state.w120;
		state.w90 = state.w68 & state.w73;
		state.w80 = state.w90 ^ state.w80;
		state.w90 = state.w68 & ~state.w73;
		state.w90 = state.w60 ^ state.w90;
		state.w90 = state.w44 & ~state.w90;
		state.w90 = state.w140 ^ state.w90;
		// w140 becomes w60 & ~w14. The next statement ORs it with w14, which yields w60 | w14; for
		// example, w60 = 0b0110 and w14 = 0b0011 give w140 = 0b0100 and w94 = 0b0111.
		state.w140 = state.w60 & ~state.w14;
		state.w94 = state.w140 | state.w14;
		state.w94 = state.w68 & state.w94;
		state.w94 = state.w85 ^ state.w94;
		state.w94 = state.w44 & state.w94;
		state.w94 = state.w153 ^ state.w94;
		// The same product w68 & w140 is formed four times in this block, into w153, w72, w113 and
		// finally w140 itself. Neither operand is assigned between these statements, so all four
		// start equal before going separate ways.
		state.w153 = state.w68 & state.w140;
		state.w153 = state.w60 ^ state.w153;
		state.w79 = state.w153 ^ state.w79;
		state.w85 = state.w44 & ~state.w153;
		state.w85 = state.w72 ^ state.w85;
		state.w72 = state.w68 & state.w140;
		state.w72 = state.w72 & state.w44;
		state.w177 = state.w140 ^ state.w177;
		state.w100 = state.w177 & ~state.w44;
		state.w100 = state.w113 ^ state.w100;
		state.w177 = state.w44 | state.w177;
		state.w177 = state.w169 ^ state.w177;
		state.w113 = state.w68 & state.w140;
		state.w113 = state.w73 ^ state.w113;
		state.w113 = state.w44 | state.w113;
		state.w113 = state.w153 ^ state.w113;
		// (w68 & ~w140) ^ w140 reduces to w68 | w140, by the same lane argument used for w120
		// above.
		state.w153 = state.w68 & ~state.w140;
		state.w153 = state.w140 ^ state.w153;
		state.w153 = state.w44 & state.w153;
		state.w153 = state.w60 ^ state.w153;
		state.w140 = state.w68 & state.w140;
		state.w140 = state.w14 ^ state.w140;
		state.w140 = state.w44 | state.w140;
		state.w140 = state.w169 ^ state.w140;
		// w169 is reused as a temporary here. It receives w68 & w60 XOR w106, which is then folded
		// into the w72 term built a few statements earlier.
		state.w169 = state.w68 & state.w60;
		state.w169 = state.w106 ^ state.w169;
		state.w72 = state.w169 ^ state.w72;
		// A new branch starts from the lane-wise AND of w33 and w49. Both inputs are reassigned
		// much later in the method, so this product must stay ahead of those assignments to see
		// their incoming values.
		state.w169 = state.w33 & state.w49;
		state.w178 = state.w169 ^ state.w178;
		state.w178 = state.w71 & state.w178;
		state.w178 = state.w107 ^ state.w178;
		state.w147 = state.w178 ^ state.w147;
		// w169 & ~w41 is formed here and twice more further down. The copies agree only because
		// neither w169 nor w41 is assigned in between.
		state.w178 = state.w169 & ~state.w41;
		state.w178 = state.w121 ^ state.w178;
		state.w178 = state.w71 & ~state.w178;
		state.w178 = state.w126 ^ state.w178;
		state.w178 = state.w17 | state.w178;
		state.w178 = state.w164 ^ state.w178;
		state.w174 = state.w178 ^ state.w174;
		// w52 is updated in place by XOR with the combined branch result. From here on, most terms
		// are gated by w52, being ANDed with it, ANDed with its complement, or ORed with it before
		// being folded into their targets.
		state.w52 = state.w174 ^ state.w52;
		state.w114 = state.w52 & ~state.w114;
		state.w114 = state.w113 ^ state.w114;
		state.w114 = state.w114 & state.w76;
		state.w80 = state.w52 & ~state.w80;
		state.w80 = state.w79 ^ state.w80;
		// w79 becomes w28 OR (w132 XOR (w15 OR w52)). The w28 OR makes the whole term 1 in every
		// lane where w28 is set.
		state.w79 = state.w15 | state.w52;
		state.w79 = state.w132 ^ state.w79;
		state.w79 = state.w28 | state.w79;
		state.w113 = state.w52 & state.w74;
		state.w113 = state.w15 ^ state.w113;
		state.w113 = state.w28 | state.w113;
		// w15 has already been read into w79 and w113 above; only now is it replaced by w159 &
		// ~w52. Those two reads must therefore stay before this statement.
		state.w15 = state.w159 & ~state.w52;
		state.w15 = state.w91 ^ state.w15;
		state.w113 = state.w15 ^ state.w113;
		state.w113 = state.w113 & ~state.w20;
		// Self-updates such as this one, and the similar ones for w108, w130, w81, w133, w146,
		// w92, w70 and w124, consume a field's incoming value once, merge it with w52, and keep
		// only the merged result.
		state.w116 = state.w116 | state.w52;
		state.w116 = state.w62 ^ state.w116;
		state.w116 = state.w28 | state.w116;
		state.w90 = state.w52 & state.w90;
		state.w90 = state.w177 ^ state.w90;
		state.w108 = state.w108 & ~state.w52;
		state.w108 = state.w91 ^ state.w108;
		state.w88 = state.w108 ^ state.w88;
		state.w130 = state.w130 & ~state.w52;
		state.w130 = state.w44 ^ state.w130;
		state.w130 = state.w130 & ~state.w28;
		state.w81 = state.w81 & ~state.w52;
		state.w81 = state.w28 | state.w81;
		state.w141 = state.w52 & ~state.w141;
		state.w141 = state.w72 ^ state.w141;
		state.w141 = state.w76 & ~state.w141;
		state.w141 = state.w80 ^ state.w141;
		// w75 takes its XOR update here. It then serves as a main input to the terms built later
		// with w43, w45 and w21.
		state.w75 = state.w141 ^ state.w75;
		state.w95 = state.w95 ^ state.w52;
		state.w158 = state.w95 ^ state.w158;
		state.w153 = state.w52 & ~state.w153;
		state.w153 = state.w85 ^ state.w153;
		state.w114 = state.w153 ^ state.w114;
		// Partial results are XORed into a field's own previous value, as here for w23 and below
		// for w110, w135, w43, w69 and w65. XOR is its own inverse, so applying the same partial
		// twice would cancel it; each such statement has to run exactly once per call.
		state.w23 = state.w114 ^ state.w23;
		state.w133 = state.w133 & ~state.w52;
		state.w133 = state.w132 ^ state.w133;
		state.w79 = state.w133 ^ state.w79;
		state.w79 = state.w79 & ~state.w20;
		state.w79 = state.w158 ^ state.w79;
		state.w110 = state.w79 ^ state.w110;
		// w79 is reused right after being folded into w110. It now holds w148 | w110, which is
		// computed only after w110's update.
		state.w79 = state.w148 | state.w110;
		state.w143 = state.w52 & state.w143;
		state.w143 = state.w120 ^ state.w143;
		state.w143 = state.w76 & ~state.w143;
		state.w82 = state.w52 & state.w82;
		state.w82 = state.w28 | state.w82;
		state.w100 = state.w52 & ~state.w100;
		state.w100 = state.w94 ^ state.w100;
		state.w100 = state.w76 & state.w100;
		state.w100 = state.w90 ^ state.w100;
		state.w135 = state.w100 ^ state.w135;
		state.w140 = state.w52 & ~state.w140;
		state.w140 = state.w165 ^ state.w140;
		state.w143 = state.w140 ^ state.w143;
		state.w143 = state.w143 ^ state.w25;
		state.w146 = state.w146 & ~state.w52;
		state.w146 = state.w44 ^ state.w146;
		state.w130 = state.w146 ^ state.w130;
		state.w130 = state.w20 | state.w130;
		state.w130 = state.w88 ^ state.w130;
		state.w43 = state.w130 ^ state.w43;
		// w130 and w88 both start as w75 | w43. XORing w88 with w43 leaves w75 & ~w43: in a lane
		// with w75 = 1 and w43 = 0 this gives 1 ^ 0 = 1, and with w43 = 1 it gives 1 ^ 1 = 0.
		state.w130 = state.w75 | state.w43;
		state.w88 = state.w75 | state.w43;
		state.w88 = state.w43 ^ state.w88;
		// Three fields receive the same w43 & ~w75. Each is combined with different terms later,
		// so they stop being equal and must be treated as separate values.
		state.w146 = state.w43 & ~state.w75;
		state.w140 = state.w43 & ~state.w75;
		state.w165 = state.w43 & ~state.w75;
		state.w92 = state.w92 | state.w52;
		state.w92 = state.w159 ^ state.w92;
		state.w116 = state.w92 ^ state.w116;
		state.w70 = state.w70 | state.w52;
		state.w82 = state.w70 ^ state.w82;
		state.w82 = state.w20 | state.w82;
		state.w82 = state.w116 ^ state.w82;
		state.w69 = state.w82 ^ state.w69;
		// Reads w69 just after its XOR update, keeping the lanes where w53 is clear.
		state.w82 = state.w69 & ~state.w53;
		state.w124 = state.w124 | state.w52;
		state.w124 = state.w62 ^ state.w124;
		state.w81 = state.w124 ^ state.w81;
		state.w113 = state.w81 ^ state.w113;
		state.w65 = state.w113 ^ state.w65;
		// Must follow the XOR into w65 above. It keeps the lanes where the updated w135 is set and
		// the updated w65 is clear.
		state.w113 = state.w135 & ~state.w65;
		state.w81 = state.w169 & ~state.w41;
		state.w81 = state.w71 & state.w81;
		state.w169 = state.w169 & ~state.w41;
		state.w169 = state.w111 ^ state.w169;
		state.w81 = state.w169 ^ state.w81;
		state.w81 = state.w17 | state.w81;
		state.w81 = state.w176 ^ state.w81;
		state.w128 = state.w81 ^ state.w128;
		// w38 receives its update. The statements that follow precompute products of w38 with
		// w149, w16 and w163, and those products feed the w33 and w103 results further down.
		state.w38 = state.w128 ^ state.w38;
		state.w128 = state.w149 | state.w38;
		state.w81 = state.w16 | state.w38;
		state.w176 = state.w81 & ~state.w163;
		state.w169 = state.w149 | state.w81;
		state.w111 = state.w81 & ~state.w163;
		state.w124 = state.w81 & ~state.w16;
		state.w62 = state.w163 | state.w81;
		// w116 = w38 ^ w16 is a shared operand for several of the terms below.
		state.w116 = state.w38 ^ state.w16;
		state.w70 = state.w163 | state.w116;
		state.w70 = state.w38 ^ state.w70;
		state.w92 = state.w116 & ~state.w149;
		state.w127 = state.w116 ^ state.w127;
		state.w127 = state.w127 & ~state.w149;
		state.w127 = state.w70 ^ state.w127;
		// (w163 | w116) ^ w116 equals w163 & ~w116. For example, w163 = 0b1100 and w116 = 0b1010
		// give an OR of 0b1110 and an XOR of 0b0100.
		state.w70 = state.w163 | state.w116;
		state.w70 = state.w116 ^ state.w70;
		state.w169 = state.w70 ^ state.w169;
		state.w169 = state.w46 | state.w169;
		state.w169 = state.w127 ^ state.w169;
		// w54 gates several partial terms in this branch: some are cleared where it is set, and
		// others are forced to 1 by an OR with it.
		state.w169 = state.w169 & ~state.w54;
		state.w127 = state.w116 ^ state.w163;
		state.w70 = state.w30 & state.w38;
		state.w159 = state.w38 ^ state.w46;
		state.w100 = state.w159 ^ state.w30;
		state.w90 = state.w46 | state.w38;
		state.w94 = state.w30 & ~state.w90;
		state.w168 = state.w94 ^ state.w168;
		state.w168 = state.w22 & ~state.w168;
		state.w90 = state.w30 & ~state.w90;
		state.w94 = state.w38 & ~state.w16;
		state.w120 = state.w94 & ~state.w163;
		state.w120 = state.w124 ^ state.w120;
		state.w120 = state.w149 | state.w120;
		state.w111 = state.w94 ^ state.w111;
		state.w111 = state.w111 & ~state.w149;
		state.w158 = state.w94 & ~state.w163;
		state.w158 = state.w38 ^ state.w158;
		state.w120 = state.w158 ^ state.w120;
		state.w94 = state.w94 & ~state.w163;
		state.w94 = state.w116 ^ state.w94;
		state.w115 = state.w94 ^ state.w115;
		state.w115 = state.w115 & ~state.w46;
		state.w115 = state.w120 ^ state.w115;
		state.w115 = state.w115 | state.w54;
		// w120 becomes w38 & w16, so w16 & ~w120 in the next statement equals w16 & ~w38. Where
		// both are 1, w94 is 0; where only w16 is 1, w94 is 1.
		state.w120 = state.w38 & state.w16;
		state.w94 = state.w16 & ~state.w120;
		state.w116 = state.w163 | state.w94;
		state.w116 = state.w124 ^ state.w116;
		state.w116 = state.w116 & ~state.w149;
		state.w124 = state.w163 | state.w94;
		state.w128 = state.w124 ^ state.w128;
		state.w128 = state.w128 & ~state.w46;
		state.w124 = state.w149 | state.w124;
		state.w124 = state.w127 ^ state.w124;
		state.w62 = state.w94 ^ state.w62;
		state.w92 = state.w62 ^ state.w92;
		state.w92 = state.w92 & ~state.w46;
		state.w62 = state.w62 & ~state.w149;
		state.w62 = state.w38 ^ state.w62;
		state.w92 = state.w62 ^ state.w92;
		state.w92 = state.w54 | state.w92;
		// (w120 & ~w163) ^ w120 equals w120 & w163. In a lane with w120 = 1 and w163 = 1 the
		// AND-NOT gives 0 and the XOR gives 1. With w163 = 0 it gives 1 ^ 1 = 0.
		state.w62 = state.w120 & ~state.w163;
		state.w62 = state.w120 ^ state.w62;
		state.w62 = state.w62 & ~state.w149;
		state.w176 = state.w120 ^ state.w176;
		state.w176 = state.w176 ^ state.w149;
		state.w94 = state.w163 | state.w120;
		state.w94 = state.w81 ^ state.w94;
		state.w111 = state.w94 ^ state.w111;
		state.w120 = state.w120 & ~state.w163;
		state.w120 = state.w38 ^ state.w120;
		state.w62 = state.w120 ^ state.w62;
		state.w62 = state.w62 & ~state.w46;
		state.w62 = state.w176 ^ state.w62;
		state.w92 = state.w62 ^ state.w92;
		// w33 is XOR-updated only now, well after the product w33 & w49 at the start of the w52
		// branch consumed its incoming value.
		state.w33 = state.w92 ^ state.w33;
		state.w92 = state.w16 & ~state.w38;
		state.w118 = state.w92 ^ state.w118;
		state.w139 = state.w118 ^ state.w139;
		state.w139 = state.w46 | state.w139;
		state.w139 = state.w111 ^ state.w139;
		state.w115 = state.w139 ^ state.w115;
		// w103 receives its update. It is then combined with w110 into several temporaries that
		// seed separate later chains.
		state.w103 = state.w115 ^ state.w103;
		// w115, w111, w120, w94 and w81 all start as w103 | w110, and w139 and w176 both start as
		// w110 & ~w103. XORing w81 with w110 then leaves w103 & ~w110.
		state.w115 = state.w103 | state.w110;
		state.w139 = state.w110 & ~state.w103;
		state.w111 = state.w103 | state.w110;
		state.w62 = state.w148 & state.w111;
		state.w62 = state.w139 ^ state.w62;
		state.w62 = state.w23 | state.w62;
		state.w111 = state.w111 & ~state.w23;
		state.w176 = state.w110 & ~state.w103;
		state.w120 = state.w103 | state.w110;
		state.w94 = state.w103 | state.w110;
		state.w81 = state.w103 | state.w110;
		state.w81 = state.w110 ^ state.w81;
		state.w116 = state.w118 ^ state.w116;
		state.w116 = state.w116 ^ state.w46;
		state.w169 = state.w116 ^ state.w169;
		// w51 is XOR-updated. Its combinations with w43 and w75 follow, and they are consumed once
		// w21 is known.
		state.w51 = state.w169 ^ state.w51;
		state.w169 = state.w51 ^ state.w43;
		state.w140 = state.w169 ^ state.w140;
		state.w116 = state.w169 & ~state.w75;
		state.w116 = state.w51 ^ state.w116;
		state.w118 = state.w169 ^ state.w75;
		state.w127 = state.w51 & state.w43;
		state.w130 = state.w127 ^ state.w130;
		// w127 becomes w43 & ~w51, so w43 & ~w127 on the next line equals w43 & w51: a lane with
		// both set gives w127 = 0 and w158 = 1.
		state.w127 = state.w43 & ~state.w51;
		state.w158 = state.w43 & ~state.w127;
		state.w133 = state.w127 & ~state.w75;
		state.w133 = state.w43 ^ state.w133;
		state.w132 = state.w127 ^ state.w75;
		state.w114 = state.w127 & ~state.w75;
		state.w114 = state.w51 ^ state.w114;
		state.w153 = state.w51 & ~state.w43;
		state.w146 = state.w153 ^ state.w146;
		// (w75 | w153) ^ w153 reduces to w75 & ~w153, the same identity used for w88 and w81
		// earlier.
		state.w85 = state.w75 | state.w153;
		state.w85 = state.w153 ^ state.w85;
		state.w95 = state.w75 | state.w153;
		state.w141 = state.w153 & ~state.w75;
		state.w153 = state.w43 | state.w153;
		state.w80 = state.w153 & ~state.w75;
		state.w153 = state.w153 & ~state.w75;
		state.w153 = state.w158 ^ state.w153;
		state.w72 = state.w43 | state.w51;
		state.w80 = state.w72 ^ state.w80;
		state.w108 = state.w75 | state.w72;
		state.w108 = state.w169 ^ state.w108;
		state.w92 = state.w92 & ~state.w149;
		state.w128 = state.w92 ^ state.w128;
		state.w128 = state.w54 | state.w128;
		state.w92 = state.w46 | state.w92;
		state.w92 = state.w124 ^ state.w92;
		state.w128 = state.w92 ^ state.w128;
		// w29 receives its XOR update. It is then used as an OR mask once the w21 stage is
		// reached.
		state.w29 = state.w128 ^ state.w29;
		// A new branch built from w38, w46, w30, w14 and w22 begins here, and it ends in the
		// updates of w55 and w45.
		state.w128 = state.w38 & state.w46;
		state.w70 = state.w128 ^ state.w70;
		state.w128 = state.w30 & state.w128;
		state.w92 = state.w46 & ~state.w38;
		state.w124 = state.w92 | state.w14;
		state.w124 = state.w70 ^ state.w124;
		state.w124 = state.w22 & ~state.w124;
		// w92 was just set to w46 & ~w38, so w46 & ~w92 equals w46 & w38. Where both are 1, w92 is
		// 0 and w70 is 1.
		state.w70 = state.w46 & ~state.w92;
		state.w91 = state.w70 & ~state.w14;
		state.w177 = state.w30 & ~state.w70;
		state.w177 = state.w38 ^ state.w177;
		state.w70 = state.w14 | state.w70;
		state.w70 = state.w38 ^ state.w70;
		state.w70 = state.w22 & ~state.w70;
		state.w15 = state.w30 & state.w92;
		state.w117 = state.w92 ^ state.w117;
		state.w117 = state.w117 | state.w14;
		state.w117 = state.w177 ^ state.w117;
		state.w177 = state.w30 & state.w92;
		state.w128 = state.w92 ^ state.w128;
		state.w174 = state.w38 & ~state.w46;
		state.w178 = state.w30 & state.w174;
		state.w178 = state.w92 ^ state.w178;
		state.w92 = state.w178 | state.w14;
		state.w92 = state.w83 ^ state.w92;
		state.w178 = state.w178 | state.w14;
		state.w178 = state.w128 ^ state.w178;
		state.w124 = state.w178 ^ state.w124;
		state.w124 = state.w124 & ~state.w76;
		state.w177 = state.w174 ^ state.w177;
		state.w90 = state.w174 ^ state.w90;
		state.w178 = state.w14 | state.w90;
		state.w178 = state.w100 ^ state.w178;
		state.w70 = state.w178 ^ state.w70;
		state.w91 = state.w90 ^ state.w91;
		state.w91 = state.w22 & ~state.w91;
		state.w91 = state.w117 ^ state.w91;
		state.w90 = state.w22 & state.w90;
		state.w90 = state.w87 ^ state.w90;
		state.w90 = state.w76 | state.w90;
		state.w90 = state.w91 ^ state.w90;
		state.w55 = state.w90 ^ state.w55;
		state.w174 = state.w46 | state.w174;
		state.w90 = state.w174 & ~state.w14;
		state.w90 = state.w177 ^ state.w90;
		state.w90 = state.w22 & ~state.w90;
		state.w90 = state.w92 ^ state.w90;
		state.w90 = state.w76 & ~state.w90;
		state.w90 = state.w70 ^ state.w90;
		// w45 is XOR-updated. The statements that follow expand it, together with w69, w53 and
		// w75, into many products that are gated later by w77.
		state.w45 = state.w90 ^ state.w45;
		state.w90 = state.w69 & state.w45;
		state.w92 = state.w45 ^ state.w53;
		state.w90 = state.w92 ^ state.w90;
		state.w177 = state.w69 & ~state.w92;
		state.w177 = state.w45 ^ state.w177;
		state.w91 = state.w69 & ~state.w45;
		state.w87 = state.w69 & ~state.w45;
		state.w117 = state.w45 & ~state.w75;
		state.w178 = state.w45 & ~state.w117;
		state.w128 = state.w75 & state.w45;
		state.w83 = state.w45 & ~state.w53;
		state.w164 = state.w69 & state.w83;
		state.w126 = state.w69 & state.w83;
		// w83 is w45 & ~w53, so OR with w53 yields w45 | w53. For example, w45 = 0b1010 and w53 =
		// 0b0110 give w83 = 0b1000 and w121 = 0b1110.
		state.w121 = state.w83 | state.w53;
		state.w107 = state.w69 & state.w121;
		state.w107 = state.w83 ^ state.w107;
		state.w121 = state.w69 & state.w121;
		state.w106 = state.w53 & state.w45;
		state.w164 = state.w106 ^ state.w164;
		state.w73 = state.w69 & state.w106;
		state.w87 = state.w106 ^ state.w87;
		state.w106 = state.w69 & ~state.w45;
		state.w106 = state.w92 ^ state.w106;
		state.w86 = state.w75 & ~state.w45;
		state.w42 = state.w45 | state.w86;
		state.w160 = state.w53 & ~state.w45;
		state.w96 = state.w69 & state.w160;
		state.w96 = state.w92 ^ state.w96;
		state.w131 = state.w69 & state.w160;
		// w160 is w53 & ~w45, so w53 & ~w160 equals w53 & w45. This is the same value as w106 a
		// few statements earlier.
		state.w104 = state.w53 & ~state.w160;
		state.w82 = state.w104 ^ state.w82;
		state.w162 = state.w69 & ~state.w104;
		state.w162 = state.w53 ^ state.w162;
		state.w73 = state.w104 ^ state.w73;
		state.w160 = state.w69 & state.w160;
		state.w160 = state.w53 ^ state.w160;
		state.w123 = state.w75 ^ state.w45;
		state.w170 = state.w69 & ~state.w45;
		state.w170 = state.w45 ^ state.w170;
		state.w97 = state.w45 | state.w53;
		state.w91 = state.w97 ^ state.w91;
		state.w179 = state.w69 & ~state.w97;
		state.w179 = state.w92 ^ state.w179;
		state.w131 = state.w97 ^ state.w131;
		state.w126 = state.w97 ^ state.w126;
		state.w97 = state.w69 & ~state.w45;
		state.w97 = state.w53 ^ state.w97;
		state.w92 = state.w30 & state.w174;
		state.w92 = state.w14 & state.w92;
		state.w92 = state.w100 ^ state.w92;
		state.w152 = state.w92 ^ state.w152;
		state.w124 = state.w152 ^ state.w124;
		// w98 and, further on, w168 receive their updates. w168's final XOR with w41 reads w41
		// before w41 itself is reassigned further down.
		state.w98 = state.w124 ^ state.w98;
		state.w174 = state.w30 & state.w174;
		state.w174 = state.w159 ^ state.w174;
		state.w174 = state.w174 | state.w14;
		state.w174 = state.w15 ^ state.w174;
		state.w168 = state.w174 ^ state.w168;
		state.w168 = state.w76 | state.w168;
		state.w168 = state.w70 ^ state.w168;
		state.w168 = state.w168 ^ state.w41;
		state.w99 = state.w99 & ~state.w49;
		state.w99 = state.w150 ^ state.w99;
		state.w99 = state.w57 & ~state.w99;
		state.w99 = state.w89 ^ state.w99;
		// First of two XOR updates to w34 in this method. The second, near the end, folds in a
		// term that depends on w19.
		state.w34 = state.w99 ^ state.w34;
		// w99 holds w34 & w18 for every read up to its own reassignment, w50 & ~w99, which
		// therefore has to stay last in this group.
		state.w99 = state.w34 & state.w18;
		state.w89 = state.w18 & ~state.w99;
		state.w57 = state.w50 & state.w99;
		state.w57 = state.w99 ^ state.w57;
		state.w150 = state.w50 & ~state.w99;
		state.w150 = state.w99 ^ state.w150;
		state.w150 = state.w26 & state.w150;
		state.w70 = state.w50 & ~state.w99;
		state.w70 = state.w89 ^ state.w70;
		state.w70 = state.w26 & ~state.w70;
		state.w89 = state.w50 & ~state.w99;
		state.w174 = state.w50 & state.w99;
		state.w99 = state.w50 & ~state.w99;
		// w15 = w34 ^ w18 and, below, w150 = w34 | w18 are shared operands for the terms leading
		// to w77.
		state.w15 = state.w34 ^ state.w18;
		state.w159 = state.w26 & ~state.w15;
		state.w159 = state.w57 ^ state.w159;
		state.w159 = state.w136 | state.w159;
		state.w174 = state.w15 ^ state.w174;
		state.w150 = state.w174 ^ state.w150;
		state.w174 = state.w26 & ~state.w15;
		state.w57 = state.w50 & state.w15;
		state.w57 = state.w18 ^ state.w57;
		state.w70 = state.w57 ^ state.w70;
		state.w57 = state.w50 & state.w15;
		state.w57 = state.w34 ^ state.w57;
		state.w124 = state.w26 & ~state.w57;
		state.w124 = state.w34 ^ state.w124;
		state.w124 = state.w124 & ~state.w136;
		state.w152 = state.w26 & ~state.w57;
		state.w152 = state.w89 ^ state.w152;
		state.w152 = state.w136 | state.w152;
		state.w152 = state.w150 ^ state.w152;
		state.w150 = state.w34 | state.w18;
		state.w89 = state.w50 & state.w150;
		state.w89 = state.w18 ^ state.w89;
		state.w89 = state.w26 | state.w89;
		state.w89 = state.w57 ^ state.w89;
		state.w159 = state.w89 ^ state.w159;
		// w89 takes w138 & w159 before w159 is widened to w159 | w138. Swapping these two
		// statements would make w89 equal to w138 & (w159 | w138), which is just w138.
		state.w89 = state.w138 & state.w159;
		state.w159 = state.w159 | state.w138;
		state.w57 = state.w50 & ~state.w150;
		state.w57 = state.w15 ^ state.w57;
		state.w174 = state.w57 ^ state.w174;
		state.w174 = state.w174 & ~state.w136;
		state.w174 = state.w70 ^ state.w174;
		state.w70 = state.w174 & ~state.w138;
		state.w70 = state.w152 ^ state.w70;
		// w77 is XOR-updated. The block that follows gates the products of w69, w45 and w53 by
		// w77, and then by w103 through AND-NOT or OR.
		state.w77 = state.w70 ^ state.w77;
		state.w70 = state.w77 & ~state.w106;
		state.w70 = state.w177 ^ state.w70;
		state.w70 = state.w103 | state.w70;
		state.w104 = state.w77 & ~state.w104;
		state.w104 = state.w121 ^ state.w104;
		state.w107 = state.w107 | state.w77;
		state.w107 = state.w162 ^ state.w107;
		state.w121 = state.w77 & state.w126;
		state.w121 = state.w82 ^ state.w121;
		state.w97 = state.w77 & state.w97;
		state.w97 = state.w179 ^ state.w97;
		state.w97 = state.w103 | state.w97;
		state.w177 = state.w53 & ~state.w77;
		state.w177 = state.w164 ^ state.w177;
		state.w57 = state.w77 & ~state.w126;
		state.w57 = state.w106 ^ state.w57;
		state.w57 = state.w57 & ~state.w103;
		state.w57 = state.w121 ^ state.w57;
		state.w121 = state.w77 & state.w164;
		state.w121 = state.w164 ^ state.w121;
		state.w121 = state.w103 | state.w121;
		state.w121 = state.w104 ^ state.w121;
		state.w131 = state.w77 & ~state.w131;
		state.w131 = state.w45 ^ state.w131;
		state.w131 = state.w131 & ~state.w103;
		state.w131 = state.w107 ^ state.w131;
		state.w87 = state.w77 & state.w87;
		state.w87 = state.w162 ^ state.w87;
		state.w87 = state.w87 & ~state.w103;
		state.w162 = state.w91 | state.w77;
		state.w162 = state.w126 ^ state.w162;
		state.w162 = state.w162 & ~state.w103;
		state.w162 = state.w177 ^ state.w162;
		state.w91 = state.w77 & ~state.w91;
		state.w91 = state.w170 ^ state.w91;
		state.w87 = state.w91 ^ state.w87;
		state.w90 = state.w77 & ~state.w90;
		state.w90 = state.w83 ^ state.w90;
		state.w70 = state.w90 ^ state.w70;
		state.w170 = state.w77 & state.w170;
		state.w170 = state.w179 ^ state.w170;
		state.w97 = state.w170 ^ state.w97;
		state.w160 = state.w160 & ~state.w77;
		state.w160 = state.w82 ^ state.w160;
		state.w160 = state.w103 | state.w160;
		state.w73 = state.w77 & ~state.w73;
		state.w73 = state.w96 ^ state.w73;
		state.w160 = state.w73 ^ state.w160;
		// w174, built above from the w34 and w18 terms, is reused here and masked against w138
		// before the XOR into w67.
		state.w174 = state.w138 & ~state.w174;
		state.w174 = state.w152 ^ state.w174;
		state.w67 = state.w174 ^ state.w67;
		state.w99 = state.w150 ^ state.w99;
		state.w105 = state.w99 ^ state.w105;
		state.w124 = state.w105 ^ state.w124;
		state.w159 = state.w124 ^ state.w159;
		state.w63 = state.w159 ^ state.w63;
		state.w89 = state.w124 ^ state.w89;
		// w89 is formed from the w105 chain and XORed with w49 while w49 still holds its incoming
		// value, since w49 is reassigned only after w71 is updated.
		state.w89 = state.w89 ^ state.w49;
		state.w124 = state.w33 & state.w89;
		state.w124 = state.w89 ^ state.w124;
		state.w159 = state.w33 & state.w89;
		state.w105 = state.w33 & ~state.w89;
		// (w41 | w49) ^ w49 equals w41 & ~w49. For example, w41 = 0b1100 and w49 = 0b0110 give
		// 0b1110 and then 0b1000.
		state.w41 = state.w41 | state.w49;
		state.w41 = state.w49 ^ state.w41;
		state.w144 = state.w41 ^ state.w144;
		state.w144 = state.w144 & ~state.w17;
		state.w144 = state.w173 ^ state.w144;
		state.w144 = state.w144 & ~state.w25;
		state.w144 = state.w147 ^ state.w144;
		// w56 is XOR-updated. The following terms are masked by w56 and w138, and by w48 through
		// AND-NOT or OR, and they feed w71, w21, w61 and w35.
		state.w56 = state.w144 ^ state.w56;
		state.w31 = state.w31 & ~state.w56;
		state.w31 = state.w138 & ~state.w31;
		state.w144 = state.w56 & state.w137;
		state.w144 = state.w93 ^ state.w144;
		state.w31 = state.w144 ^ state.w31;
		state.w151 = state.w56 & state.w151;
		state.w151 = state.w125 ^ state.w151;
		state.w151 = state.w138 & state.w151;
		state.w144 = state.w56 & ~state.w39;
		state.w144 = state.w78 ^ state.w144;
		state.w144 = state.w138 & ~state.w144;
		state.w78 = state.w56 & ~state.w64;
		state.w78 = state.w142 ^ state.w78;
		state.w109 = state.w56 & ~state.w109;
		state.w109 = state.w156 ^ state.w109;
		state.w155 = state.w56 & ~state.w155;
		state.w155 = state.w161 ^ state.w155;
		state.w155 = state.w138 & ~state.w155;
		// w137 was already read into w144 above, and only now is it widened with w56. This order
		// keeps the earlier read on the incoming value.
		state.w137 = state.w137 | state.w56;
		state.w137 = state.w64 ^ state.w137;
		state.w144 = state.w137 ^ state.w144;
		state.w144 = state.w144 & ~state.w48;
		state.w144 = state.w31 ^ state.w144;
		state.w71 = state.w144 ^ state.w71;
		// Products of w33, w71 and w89 are formed after w71's update and feed the w21 stage and
		// the w168 mask.
		state.w144 = state.w33 & state.w71;
		state.w31 = state.w71 & ~state.w89;
		state.w137 = state.w31 ^ state.w33;
		state.w31 = state.w33 & state.w31;
		state.w161 = state.w89 & ~state.w71;
		state.w105 = state.w161 ^ state.w105;
		state.w156 = state.w33 & state.w161;
		state.w156 = state.w161 ^ state.w156;
		state.w159 = state.w71 ^ state.w159;
		// w147 = (w71 | w89) & ~w89 reduces to w71 & ~w89, because the OR adds nothing in lanes
		// where w89 is 1.
		state.w93 = state.w71 | state.w89;
		state.w147 = state.w93 & ~state.w89;
		state.w173 = state.w33 & ~state.w147;
		state.w49 = state.w33 & ~state.w93;
		state.w49 = state.w93 ^ state.w49;
		state.w99 = state.w71 & state.w89;
		state.w150 = state.w33 & ~state.w99;
		state.w174 = state.w33 & state.w99;
		state.w174 = state.w99 ^ state.w174;
		// w99 is w71 & w89, so w89 & ~w99 equals w89 & ~w71. This value is ANDed with w33 three
		// times and, in the last case, then masked by w168.
		state.w152 = state.w89 & ~state.w99;
		state.w150 = state.w152 ^ state.w150;
		state.w73 = state.w33 & ~state.w152;
		state.w73 = state.w161 ^ state.w73;
		state.w96 = state.w33 & ~state.w152;
		state.w96 = state.w93 ^ state.w96;
		state.w152 = state.w33 & ~state.w152;
		state.w152 = state.w168 & ~state.w152;
		state.w82 = state.w33 & state.w99;
		state.w82 = state.w93 ^ state.w82;
		state.w170 = state.w71 ^ state.w89;
		state.w179 = state.w33 & state.w71;
		state.w179 = state.w161 ^ state.w179;
		state.w39 = state.w39 | state.w56;
		state.w39 = state.w157 ^ state.w39;
		state.w155 = state.w39 ^ state.w155;
		state.w84 = state.w84 & ~state.w56;
		state.w84 = state.w138 & ~state.w84;
		state.w84 = state.w109 ^ state.w84;
		state.w101 = state.w56 | state.w101;
		state.w101 = state.w142 ^ state.w101;
		state.w151 = state.w101 ^ state.w151;
		state.w151 = state.w151 & ~state.w48;
		state.w151 = state.w155 ^ state.w151;
		// w21 is XOR-updated. The terms that follow mask the earlier w43, w51 and w75 combinations
		// by w21, w29, w67 and w59, producing the updates of w16, w30, w36 and w18.
		state.w21 = state.w151 ^ state.w21;
		state.w151 = state.w75 & ~state.w21;
		state.w151 = state.w128 ^ state.w151;
		state.w151 = state.w151 & ~state.w29;
		state.w155 = state.w42 & ~state.w21;
		state.w155 = state.w29 | state.w155;
		state.w72 = state.w72 | state.w21;
		state.w72 = state.w88 ^ state.w72;
		state.w72 = state.w67 & state.w72;
		state.w114 = state.w114 & ~state.w21;
		state.w114 = state.w95 ^ state.w114;
		// (w21 & ~w42) ^ w42 equals w21 | w42. Where w42 is 1 the result is 1, and otherwise it is
		// w21.
		state.w95 = state.w21 & ~state.w42;
		state.w95 = state.w42 ^ state.w95;
		state.w95 = state.w29 | state.w95;
		state.w141 = state.w141 & ~state.w21;
		state.w141 = state.w51 ^ state.w141;
		state.w141 = state.w141 & state.w67;
		state.w130 = state.w130 | state.w21;
		state.w130 = state.w51 ^ state.w130;
		state.w130 = state.w67 & ~state.w130;
		state.w130 = state.w114 ^ state.w130;
		state.w130 = state.w59 & state.w130;
		state.w114 = state.w132 & ~state.w21;
		state.w114 = state.w114 & state.w67;
		state.w158 = state.w21 | state.w158;
		state.w158 = state.w153 ^ state.w158;
		state.w153 = state.w21 & ~state.w45;
		state.w153 = state.w29 | state.w153;
		state.w116 = state.w21 & state.w116;
		state.w116 = state.w51 ^ state.w116;
		state.w116 = state.w67 & ~state.w116;
		state.w88 = state.w132 & ~state.w21;
		state.w88 = state.w80 ^ state.w88;
		state.w88 = state.w67 & ~state.w88;
		state.w88 = state.w158 ^ state.w88;
		state.w165 = state.w21 & state.w165;
		state.w165 = state.w165 & state.w67;
		state.w158 = state.w117 & ~state.w21;
		state.w158 = state.w158 & ~state.w29;
		state.w108 = state.w108 & ~state.w21;
		state.w114 = state.w108 ^ state.w114;
		state.w114 = state.w59 & ~state.w114;
		state.w114 = state.w88 ^ state.w114;
		state.w16 = state.w114 ^ state.w16;
		state.w85 = state.w85 | state.w21;
		state.w85 = state.w169 ^ state.w85;
		state.w72 = state.w85 ^ state.w72;
		state.w130 = state.w72 ^ state.w130;
		state.w30 = state.w130 ^ state.w30;
		state.w140 = state.w21 & ~state.w140;
		state.w140 = state.w51 ^ state.w140;
		state.w165 = state.w140 ^ state.w165;
		state.w165 = state.w59 & state.w165;
		state.w132 = state.w21 | state.w132;
		state.w132 = state.w127 ^ state.w132;
		state.w132 = state.w67 & ~state.w132;
		state.w132 = state.w146 ^ state.w132;
		state.w132 = state.w59 & ~state.w132;
		state.w133 = state.w21 & state.w133;
		state.w133 = state.w118 ^ state.w133;
		state.w116 = state.w133 ^ state.w116;
		state.w165 = state.w116 ^ state.w165;
		state.w36 = state.w165 ^ state.w36;
		state.w118 = state.w118 ^ state.w21;
		state.w141 = state.w118 ^ state.w141;
		state.w132 = state.w141 ^ state.w132;
		state.w18 = state.w132 ^ state.w18;
		state.w32 = state.w56 & state.w32;
		state.w32 = state.w64 ^ state.w32;
		state.w32 = state.w138 & state.w32;
		state.w32 = state.w78 ^ state.w32;
		state.w154 = state.w56 & ~state.w154;
		state.w154 = state.w145 ^ state.w154;
		state.w154 = state.w138 & state.w154;
		state.w172 = state.w56 & ~state.w172;
		state.w172 = state.w157 ^ state.w172;
		state.w154 = state.w172 ^ state.w154;
		state.w154 = state.w154 | state.w48;
		state.w154 = state.w32 ^ state.w154;
		// w61 is XOR-updated. It then selects lanes of the w77-gated terms computed earlier,
		// feeding w70, w22, w138 and w24.
		state.w61 = state.w154 ^ state.w61;
		state.w70 = state.w61 & state.w70;
		state.w70 = state.w57 ^ state.w70;
		state.w70 = state.w70 ^ state.w74;
		state.w97 = state.w61 & ~state.w97;
		state.w97 = state.w121 ^ state.w97;
		state.w22 = state.w97 ^ state.w22;
		state.w87 = state.w61 & state.w87;
		state.w87 = state.w131 ^ state.w87;
		state.w138 = state.w87 ^ state.w138;
		state.w162 = state.w61 & ~state.w162;
		state.w162 = state.w160 ^ state.w162;
		state.w24 = state.w162 ^ state.w24;
		state.w134 = state.w56 & state.w134;
		state.w134 = state.w125 ^ state.w134;
		state.w134 = state.w48 | state.w134;
		state.w134 = state.w84 ^ state.w134;
		// w35 is XOR-updated. The next statement's (w98 & w35) ^ w35 reduces to w35 & ~w98 before
		// the OR with w43.
		state.w35 = state.w134 ^ state.w35;
		state.w134 = state.w98 & ~state.w35;
		state.w84 = state.w98 & state.w35;
		state.w84 = state.w35 ^ state.w84;
		state.w84 = state.w43 | state.w84;
		// w41, which is still w41 & ~w49 from above, is folded into w27. w41 then becomes (w27 &
		// ~w17) ^ w27, which equals w27 & w17.
		state.w27 = state.w41 ^ state.w27;
		state.w41 = state.w27 & ~state.w17;
		state.w41 = state.w27 ^ state.w41;
		state.w41 = state.w25 | state.w41;
		state.w41 = state.w122 ^ state.w41;
		// w58 is XOR-updated. The following block combines it with w136, w20, w74, w66 and w50 and
		// ends in the update of w19.
		state.w58 = state.w41 ^ state.w58;
		state.w41 = state.w58 & ~state.w20;
		state.w122 = state.w136 | state.w58;
		state.w25 = state.w136 ^ state.w58;
		// (w20 | w25) ^ w25 equals w20 & ~w25, with w25 having just been set to w136 ^ w58.
		state.w27 = state.w20 | state.w25;
		state.w27 = state.w25 ^ state.w27;
		state.w27 = state.w27 & ~state.w74;
		state.w27 = state.w66 & ~state.w27;
		state.w125 = state.w20 | state.w25;
		state.w162 = state.w58 & ~state.w136;
		state.w160 = state.w162 & ~state.w20;
		state.w160 = state.w122 ^ state.w160;
		state.w160 = state.w74 & ~state.w160;
		state.w160 = state.w41 ^ state.w160;
		state.w160 = state.w66 & ~state.w160;
		state.w41 = state.w162 & ~state.w20;
		state.w41 = state.w162 ^ state.w41;
		state.w41 = state.w41 & state.w74;
		state.w87 = state.w136 & ~state.w58;
		state.w131 = state.w87 ^ state.w20;
		state.w97 = state.w20 | state.w87;
		state.w97 = state.w136 ^ state.w97;
		state.w171 = state.w97 ^ state.w171;
		state.w171 = state.w66 & ~state.w171;
		state.w97 = state.w20 | state.w87;
		state.w97 = state.w162 ^ state.w97;
		state.w162 = state.w58 | state.w87;
		state.w121 = state.w162 & ~state.w20;
		state.w121 = state.w58 ^ state.w121;
		state.w121 = state.w74 & ~state.w121;
		state.w121 = state.w131 ^ state.w121;
		state.w160 = state.w121 ^ state.w160;
		state.w125 = state.w162 ^ state.w125;
		state.w162 = state.w74 | state.w125;
		state.w162 = state.w131 ^ state.w162;
		state.w27 = state.w162 ^ state.w27;
		state.w162 = state.w87 & ~state.w20;
		state.w162 = state.w87 ^ state.w162;
		state.w112 = state.w162 ^ state.w112;
		state.w112 = state.w66 & state.w112;
		state.w112 = state.w41 ^ state.w112;
		state.w112 = state.w50 | state.w112;
		state.w41 = state.w20 | state.w87;
		state.w41 = state.w74 | state.w41;
		state.w41 = state.w20 ^ state.w41;
		state.w41 = state.w66 & state.w41;
		state.w162 = state.w20 | state.w87;
		state.w162 = state.w122 ^ state.w162;
		state.w175 = state.w162 ^ state.w175;
		state.w171 = state.w175 ^ state.w171;
		state.w171 = state.w171 & ~state.w50;
		state.w171 = state.w27 ^ state.w171;
		// w19 is XOR-updated. The long block that follows mixes w19 with w35, w98, w43, w65, w135,
		// w168, w89, w51 and w47, and its results update w34, w76, w48, w163, w149 and w60.
		state.w19 = state.w171 ^ state.w19;
		state.w171 = state.w19 ^ state.w35;
		state.w27 = state.w98 & ~state.w171;
		state.w27 = state.w43 | state.w27;
		state.w175 = state.w98 & state.w171;
		state.w122 = state.w98 & ~state.w171;
		state.w131 = state.w98 & ~state.w19;
		state.w121 = state.w19 ^ state.w135;
		state.w121 = state.w168 | state.w121;
		state.w57 = state.w65 ^ state.w19;
		state.w154 = state.w57 & ~state.w168;
		state.w32 = state.w57 ^ state.w135;
		state.w172 = state.w19 & ~state.w35;
		state.w172 = state.w98 & state.w172;
		state.w157 = state.w65 & state.w19;
		state.w145 = state.w135 & state.w157;
		state.w145 = state.w157 ^ state.w145;
		state.w145 = state.w168 | state.w145;
		state.w78 = state.w19 & ~state.w157;
		state.w132 = state.w135 & ~state.w78;
		state.w132 = state.w57 ^ state.w132;
		state.w141 = state.w78 ^ state.w135;
		state.w118 = state.w168 & ~state.w141;
		state.w141 = state.w141 ^ state.w168;
		state.w165 = state.w157 ^ state.w135;
		state.w116 = state.w135 & state.w157;
		state.w116 = state.w116 & ~state.w168;
		state.w133 = state.w135 & ~state.w157;
		state.w146 = state.w135 & ~state.w19;
		state.w146 = state.w57 ^ state.w146;
		state.w146 = state.w146 & state.w168;
		state.w57 = state.w19 & state.w35;
		state.w127 = state.w98 & ~state.w57;
		state.w127 = state.w57 ^ state.w127;
		state.w131 = state.w57 ^ state.w131;
		state.w131 = state.w131 & ~state.w43;
		state.w122 = state.w57 ^ state.w122;
		state.w122 = state.w43 | state.w122;
		state.w175 = state.w57 ^ state.w175;
		state.w140 = state.w43 & ~state.w175;
		state.w140 = state.w127 ^ state.w140;
		state.w140 = state.w140 & ~state.w51;
		state.w175 = state.w43 & state.w175;
		state.w57 = state.w57 & ~state.w43;
		state.w130 = state.w98 & state.w19;
		state.w130 = state.w171 ^ state.w130;
		state.w131 = state.w130 ^ state.w131;
		state.w140 = state.w131 ^ state.w140;
		state.w131 = state.w19 & ~state.w65;
		state.w130 = state.w131 & state.w168;
		state.w130 = state.w32 ^ state.w130;
		state.w32 = state.w135 & state.w131;
		state.w154 = state.w131 ^ state.w154;
		state.w154 = state.w154 & state.w89;
		state.w133 = state.w131 ^ state.w133;
		state.w133 = state.w133 & state.w168;
		state.w131 = state.w135 & state.w19;
		state.w131 = state.w78 ^ state.w131;
		state.w171 = state.w135 & state.w19;
		state.w171 = state.w157 ^ state.w171;
		state.w146 = state.w171 ^ state.w146;
		state.w146 = state.w89 & ~state.w146;
		state.w171 = state.w19 | state.w35;
		state.w172 = state.w171 ^ state.w172;
		state.w27 = state.w172 ^ state.w27;
		// w171 is w19 | w35, so w171 & ~w35 equals w19 & ~w35. A lane with w19 = 1 and w35 = 0
		// gives 1, and any lane with w35 = 1 gives 0.
		state.w172 = state.w171 & ~state.w35;
		state.w172 = state.w98 & ~state.w172;
		state.w72 = state.w43 | state.w171;
		state.w72 = state.w127 ^ state.w72;
		state.w72 = state.w72 & ~state.w51;
		state.w171 = state.w98 & state.w171;
		state.w175 = state.w171 ^ state.w175;
		state.w175 = state.w175 | state.w51;
		state.w57 = state.w171 ^ state.w57;
		state.w57 = state.w57 & ~state.w51;
		state.w57 = state.w27 ^ state.w57;
		// w27 takes w57 & ~w135 before w57 is replaced by w135 & ~w57, so both statements read the
		// same incoming w57.
		state.w27 = state.w57 & ~state.w135;
		state.w57 = state.w135 & ~state.w57;
		// w171 = w65 | w19, so w171 & ~w19 on the next line reduces to w65 & ~w19.
		state.w171 = state.w65 | state.w19;
		state.w127 = state.w171 & ~state.w19;
		state.w113 = state.w127 ^ state.w113;
		state.w113 = state.w168 & ~state.w113;
		state.w113 = state.w131 ^ state.w113;
		state.w113 = state.w89 & ~state.w113;
		state.w131 = state.w135 & ~state.w127;
		state.w131 = state.w157 ^ state.w131;
		state.w131 = state.w168 & ~state.w131;
		state.w85 = state.w168 & ~state.w127;
		state.w169 = state.w89 & ~state.w127;
		state.w169 = state.w141 ^ state.w169;
		state.w32 = state.w171 ^ state.w32;
		state.w85 = state.w32 ^ state.w85;
		state.w32 = state.w135 & state.w171;
		state.w32 = state.w127 ^ state.w32;
		state.w131 = state.w32 ^ state.w131;
		state.w113 = state.w131 ^ state.w113;
		state.w131 = state.w135 & state.w171;
		state.w131 = state.w19 ^ state.w131;
		state.w133 = state.w131 ^ state.w133;
		state.w154 = state.w133 ^ state.w154;
		state.w154 = state.w47 & ~state.w154;
		state.w154 = state.w169 ^ state.w154;
		// Second XOR update of w34. The next statements rebuild products with w18, for example w34
		// & ~(w18 & w34), which equals w34 & ~w18.
		state.w34 = state.w154 ^ state.w34;
		state.w154 = state.w18 & state.w34;
		state.w154 = state.w34 & ~state.w154;
		state.w169 = state.w18 | state.w34;
		state.w133 = state.w169 & ~state.w34;
		state.w32 = state.w18 ^ state.w34;
		state.w127 = state.w34 & ~state.w18;
		state.w141 = state.w18 & ~state.w34;
		state.w121 = state.w131 ^ state.w121;
		state.w146 = state.w121 ^ state.w146;
		state.w146 = state.w47 & ~state.w146;
		state.w146 = state.w113 ^ state.w146;
		// w146 is XORed with w20 and then split by w70 into its lanes where w70 is clear and its
		// lanes where w70 is set.
		state.w146 = state.w146 ^ state.w20;
		state.w113 = state.w146 & ~state.w70;
		state.w121 = state.w146 & state.w70;
		state.w171 = state.w135 & state.w171;
		state.w171 = state.w65 ^ state.w171;
		state.w116 = state.w171 ^ state.w116;
		state.w116 = state.w89 & ~state.w116;
		state.w116 = state.w130 ^ state.w116;
		state.w130 = state.w65 & ~state.w19;
		state.w130 = state.w135 & state.w130;
		state.w130 = state.w19 ^ state.w130;
		state.w130 = state.w168 & state.w130;
		state.w130 = state.w132 ^ state.w130;
		state.w130 = state.w89 & state.w130;
		state.w130 = state.w85 ^ state.w130;
		state.w85 = state.w35 & ~state.w19;
		state.w134 = state.w85 ^ state.w134;
		state.w122 = state.w134 ^ state.w122;
		state.w72 = state.w122 ^ state.w72;
		// w122 becomes (w72 | w135) ^ w140 ^ w66, while the partner value (w135 & w72) ^ w140 goes
		// into w76.
		state.w122 = state.w72 | state.w135;
		state.w122 = state.w140 ^ state.w122;
		state.w122 = state.w122 ^ state.w66;
		state.w134 = state.w70 & ~state.w122;
		state.w72 = state.w135 & state.w72;
		state.w72 = state.w140 ^ state.w72;
		state.w76 = state.w72 ^ state.w76;
		state.w172 = state.w85 ^ state.w172;
		state.w84 = state.w172 ^ state.w84;
		state.w175 = state.w84 ^ state.w175;
		state.w57 = state.w175 ^ state.w57;
		// w48 is XOR-updated and immediately combined with w24, after w24's own update in the w61
		// stage.
		state.w48 = state.w57 ^ state.w48;
		state.w57 = state.w24 & ~state.w48;
		state.w57 = state.w57 & state.w16;
		state.w84 = state.w24 & state.w48;
		state.w172 = state.w24 & ~state.w48;
		state.w85 = state.w24 & ~state.w48;
		state.w27 = state.w175 ^ state.w27;
		state.w163 = state.w27 ^ state.w163;
		state.w27 = state.w135 & ~state.w19;
		state.w27 = state.w157 ^ state.w27;
		state.w27 = state.w168 & ~state.w27;
		state.w27 = state.w165 ^ state.w27;
		state.w27 = state.w89 & ~state.w27;
		state.w27 = state.w145 ^ state.w27;
		state.w27 = state.w47 & state.w27;
		state.w27 = state.w116 ^ state.w27;
		state.w149 = state.w27 ^ state.w149;
		state.w27 = state.w163 | state.w149;
		state.w116 = state.w135 & ~state.w19;
		state.w116 = state.w78 ^ state.w116;
		state.w118 = state.w116 ^ state.w118;
		state.w118 = state.w89 & ~state.w118;
		state.w118 = state.w171 ^ state.w118;
		state.w118 = state.w47 & ~state.w118;
		state.w118 = state.w130 ^ state.w118;
		state.w60 = state.w118 ^ state.w60;
		// w162 still holds the value formed in the w58 stage, since nothing assigns it in between.
		// Likewise, w25 and w87 are read here with the values they received there.
		state.w162 = state.w66 & state.w162;
		state.w87 = state.w20 | state.w87;
		state.w87 = state.w25 ^ state.w87;
		state.w25 = state.w74 & state.w87;
		state.w25 = state.w125 ^ state.w25;
		state.w162 = state.w25 ^ state.w162;
		state.w162 = state.w162 | state.w50;
		state.w162 = state.w160 ^ state.w162;
		// w129 is XOR-updated. The final block combines it with w110, w103, w148 and w23, and
		// gates the last terms by w77.
		state.w129 = state.w162 ^ state.w129;
		state.w162 = state.w129 & ~state.w110;
		state.w160 = state.w103 | state.w162;
		// w162 was just set to w129 & ~w110, so w129 & ~w162 equals w129 & w110: a lane with both
		// set gives w162 = 0 and w25 = 1.
		state.w25 = state.w129 & ~state.w162;
		state.w125 = state.w103 | state.w25;
		state.w118 = state.w103 | state.w25;
		state.w118 = state.w162 ^ state.w118;
		state.w130 = state.w148 & ~state.w118;
		state.w115 = state.w162 ^ state.w115;
		state.w162 = state.w115 & state.w148;
		state.w171 = state.w129 & ~state.w103;
		state.w171 = state.w110 ^ state.w171;
		state.w116 = state.w110 ^ state.w129;
		state.w94 = state.w116 ^ state.w94;
		state.w78 = state.w94 & ~state.w148;
		state.w78 = state.w139 ^ state.w78;
		state.w78 = state.w78 & ~state.w23;
		state.w116 = state.w103 | state.w116;
		state.w130 = state.w116 ^ state.w130;
		state.w139 = state.w129 | state.w110;
		state.w145 = state.w110 & ~state.w129;
		state.w165 = state.w145 & state.w148;
		state.w165 = state.w110 ^ state.w165;
		state.w165 = state.w165 & ~state.w23;
		state.w157 = state.w145 & ~state.w103;
		state.w157 = state.w148 & ~state.w157;
		state.w157 = state.w94 ^ state.w157;
		state.w62 = state.w157 ^ state.w62;
		state.w120 = state.w145 ^ state.w120;
		state.w120 = state.w148 & ~state.w120;
		state.w120 = state.w81 ^ state.w120;
		state.w120 = state.w120 & ~state.w23;
		state.w125 = state.w145 ^ state.w125;
		state.w81 = state.w103 | state.w145;
		state.w81 = state.w139 ^ state.w81;
		state.w81 = state.w81 & state.w148;
		state.w81 = state.w118 ^ state.w81;
		state.w78 = state.w81 ^ state.w78;
		// Clears the lanes where w77 is set from the combined w81 and w78 term, just as the last
		// statement keeps only the lanes of w176 where w77 is set.
		state.w78 = state.w78 & ~state.w77;
		state.w81 = state.w103 | state.w145;
		state.w81 = state.w148 & ~state.w81;
		state.w81 = state.w125 ^ state.w81;
		state.w145 = state.w129 | state.w145;
		state.w176 = state.w145 ^ state.w176;
		state.w176 = state.w176 & ~state.w148;
		state.w176 = state.w115 ^ state.w176;
		state.w176 = state.w176 & ~state.w23;
		state.w176 = state.w81 ^ state.w176;
		state.w176 = state.w77 & state.w176;
	}

}

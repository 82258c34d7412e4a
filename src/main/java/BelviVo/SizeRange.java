package BelviVo;

/** Legal sizes in bits: from min to max in steps of skip (skip 0: min only). */
public record SizeRange(int min, int max, int skip) {

	boolean contains(int bits) {
		return bits >= min && bits <= max && (skip == 0 ? bits == min : (bits - min) % skip == 0);
	}

	static boolean contains(SizeRange[] ranges, int bits) {
		for (SizeRange r : ranges)
			if (r.contains(bits))
				return true;
		return false;
	}
}

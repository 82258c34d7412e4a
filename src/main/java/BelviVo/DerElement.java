package BelviVo;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A DER element: its tag octet, its value bytes and, when constructed, the elements in it.
 * Subclasses read their value in {@link #decodeValue} and write it in {@link #encode}.
 * A record is an element holding an optional INTEGER identifier followed by numbered
 * fields, field i wrapped in [i] (context-specific, explicit).
 */
class DerElement {
	int tag;
	byte[] content = CoreBase.EMPTY_BYTES;
	List<DerElement> elements = new ArrayList<>();
	/** Whether the last decode read one whole element. */
	boolean complete;
	private boolean explicit = true;
	/** End of the element being decoded. */
	private int end;

	DerElement() {
	}

	/** A copy of src (an empty element when src is null). */
	DerElement(DerElement src) {
		load(src);
	}

	void load(DerElement src) {
		if (src == null)
			return;
		tag = src.tag;
		content = src.content;
		elements = new ArrayList<>(src.elements);
		explicit = src.explicit;
	}

	void setTag(int tag) {
		this.tag = tag;
	}

	/** When explicit (the default), an element with a tag decodes only an element of that tag; one with tag 0 takes any. */
	void setExplicit(boolean explicit) {
		this.explicit = explicit;
	}

	void parse(byte[] data) {
		decode(data, 0);
	}

	/** Decodes the element at off and returns the offset reached, its end when {@link #complete}. */
	int decode(byte[] data, int off) {
		return decode(new DerReader(data, off, data.length));
	}

	private int decode(DerReader r) {
		complete = false;
		int t = r.readTag(), v = r.valueStart();
		if (v < 0 || explicit && tag != 0 && ((t ^ tag) & ~0x20) != 0)
			return r.pos;
		tag = t;
		end = v + r.length;
		int p = decodeValue(r.data, v);
		complete = p == end;
		return p;
	}

	/** Reads the value from off; returns the offset reached, the element's end when all of it was read. */
	protected int decodeValue(byte[] data, int off) {
		return parseRemaining(data, off);
	}

	/** Keeps the value from off to the end as content and, when constructed, the elements in it. */
	protected int parseRemaining(byte[] data, int off) {
		if (off > end)
			return off;
		content = Arrays.copyOfRange(data, off, end);
		elements.clear();
		DerReader r = new DerReader(data, off, end);
		while ((tag & 0x20) != 0 && r.hasMore()) {
			DerElement e = newElement();
			r.pos = e.decode(r);
			if (!e.complete)
				return r.pos;
			elements.add(e);
		}
		return end;
	}

	/** The element that decoding makes for each element inside a constructed value. */
	protected DerElement newElement() {
		return new DerElement();
	}

	/** Reads the next element of r into this one. */
	void read(DerReader r) {
		int p = decode(r);
		if (!complete)
			throw DerReader.error("element at " + r.pos);
		r.pos = p;
	}

	/**
	 * Reads the part tagged tag: the next element when r stands on that tag, else all that is
	 * left in r, whose tagged value the caller has opened.
	 */
	void read(DerReader r, int tag) {
		if (r.readTag() == tag) {
			read(r);
			return;
		}
		this.tag = tag;
		end = r.end;
		if (parseRemaining(r.data, r.pos) != end)
			throw DerReader.error("element at " + r.pos);
		r.pos = end;
	}

	public void encode(DerWriter w) throws ComponentException {
		if (elements.isEmpty()) {
			w.writeElement(tag, content);
			return;
		}
		DerWriter inner = new DerWriter();
		for (DerElement e : elements)
			e.encode(inner);
		inner.wrap(tag);
		w.writeBytes(inner.toByteArray());
	}

	/** Writes this element to w; an encoding failure is raised unchecked. */
	void write(DerWriter w) {
		w.writeBytes(getBytes());
	}

	public byte[] getBytes() {
		return encoded();
	}

	/** The encoded value, after tag and length. */
	byte[] getPayload() {
		byte[] all = encoded();
		return Arrays.copyOfRange(all, new DerReader(all).valueStart(), all.length);
	}

	/** Encodes through {@link #encode}; getPayload comes here, not to getBytes, which ReplyPacket overrides with a call to getPayload. */
	private byte[] encoded() {
		DerWriter w = new DerWriter();
		try {
			encode(w);
		} catch (ComponentException e) {
			throw new ComponentRuntimeException(e);
		}
		return w.toByteArray();
	}

	/** Sets the INTEGER identifier that leads a record's elements. */
	void setIdentifier(DerElement id) {
		put(id);
	}

	void setField(DerElement value, int index) {
		DerElement f = new DerElement();
		f.tag = 0xA0 | index;
		f.elements.add(value);
		put(f);
	}

	/** Adds value as the field numbered after the last one. */
	void addElement(DerElement value) {
		int last = elements.isEmpty() ? 0 : elements.get(elements.size() - 1).tag;
		setField(value, (last & 0xE0) == 0xA0 ? (last & 0x1F) + 1 : 0);
	}

	/** The value of field index, or null when the record lacks it. */
	DerElement getField(int index) {
		for (DerElement f : elements)
			if (f.tag == (0xA0 | index) && !f.elements.isEmpty())
				return f.elements.get(0);
		return null;
	}

	boolean hasField(int index) {
		return getField(index) != null;
	}

	/** Puts e among the elements in tag order, in place of one with the same tag. */
	private void put(DerElement e) {
		elements.removeIf(x -> x.tag == e.tag);
		int i = 0;
		while (i < elements.size() && elements.get(i).tag < e.tag)
			i++;
		elements.add(i, e);
	}

	static DerElement fromLong(long value) {
		return primitive(2, BigInteger.valueOf(value).toByteArray());
	}

	static DerElement fromBoolean(boolean value) {
		return primitive(1, new byte[] { (byte) (value ? 0xff : 0) });
	}

	/** The value of an INTEGER element, or def when e is null or no INTEGER. */
	static long toLong(DerElement e, long def) {
		return e == null || e.tag != 2 || e.content.length == 0 ? def : new BigInteger(e.content).longValue();
	}

	static int elementToInt(DerElement e, int def) {
		return (int) toLong(e, def);
	}

	/** The value of a BOOLEAN element, or def when e is null or no BOOLEAN. */
	static boolean toBoolean(DerElement e, boolean def) {
		return e == null || e.tag != 1 || e.content.length == 0 ? def : e.content[0] != 0;
	}

	private static DerElement primitive(int tag, byte[] content) {
		DerElement e = new DerElement();
		e.tag = tag;
		e.content = content;
		return e;
	}
}

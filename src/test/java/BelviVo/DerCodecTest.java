package BelviVo;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.HexFormat;
import org.junit.jupiter.api.Test;

class DerCodecTest {
	private static final HexFormat HEX = HexFormat.of();

	@Test
	void credentialBlockIsWrittenAndReadBack() {
		CredentialBlock block = new CredentialBlock();
		// The header is taken as ready-encoded DER and written back unchanged.
		block.header.parse(HEX.parseHex("300d06092a864886f70d0101010500"));
		block.key = new byte[] { 1, 2, 3 };
		block.iv = new byte[8];
		block.body = new byte[300];
		Arrays.fill(block.body, (byte) 7);
		DerWriter out = new DerWriter();
		block.writeTo(out);
		byte[] der = out.toByteArray();
		// The outer length is 0x014e = 334: header 15, key 2 + 3, IV 2 + 8, and body 4 + 300. The
		// body needs the long form 82 012c because 300 is over 127.
		assertTrue(HEX.formatHex(der).startsWith("3082014e" + "300d06092a864886f70d0101010500" + "0403010203"
				+ "04080000000000000000" + "0482012c0707"));

		CredentialBlock back = new CredentialBlock();
		back.readFrom(new DerReader(der));
		assertArrayEquals(block.header.getBytes(), back.header.getBytes());
		assertArrayEquals(block.key, back.key);
		assertArrayEquals(block.iv, back.iv);
		assertArrayEquals(block.body, back.body);
	}

	@Test
	void extKeyUsageRefusesAnElementOfAnotherType() {
		ExtKeyUsageSequence usage = new ExtKeyUsageSequence();
		usage.parse(HEX.parseHex("301406082b0601050507030106082b06010505070302"));
		// Parsing both elements marks the sequence complete and types each element as a
		// KeyPurposeId.
		assertTrue(usage.complete);
		assertInstanceOf(KeyPurposeId.class, usage.elements.get(1));
		// A plain integer does not belong in this sequence, so encoding refuses it with code 222.
		usage.elements.add(DerElement.fromLong(1));
		ComponentException e = assertThrows(ComponentException.class, () -> usage.encode(new DerWriter()));
		assertEquals(222, e.getCode());
	}
}

/*
 * Checks Revision's ordering and parsing, and NBTMessageData.StringToNBT on good, broken and null
 * text.
 */
package solsanex;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import solsanex.message.NBTMessageData;
import solsanex.util.Revision;

/** The rules the jobs rest on: revision comparisons and NBT text. */
class RulesTest {
	@Test
	void revisionComparesLevelsInOrder() {
		Revision r = new Revision("1.2.10");
		// Levels compare as numbers, so 10 beats 9 in the third place; the first level that
		// differs decides, so 2.0.0 beats 1.9.9.
		assertTrue(r.isGreater(new Revision("1.2.9")));
		assertFalse(r.isGreater(new Revision("2.0.0")));
		assertTrue(new Revision("2.0.0").isGreater(new Revision("1.9.9")));
		assertTrue(new Revision("0.0.9").isLessThan(new Revision("0.1.0")));
		assertFalse(r.isLessThan(new Revision("1.1.99")));
	}

	@Test
	void equalRevisionsAreOnlyLessThanOrEqual() {
		Revision a = new Revision("0.1.0"), b = new Revision("0.1.0");
		assertFalse(a.isLessThan(b));
		assertFalse(a.isGreater(b));
		assertTrue(a.isLessThanOrEqual(b));
		assertFalse(new Revision("0.1.1").isLessThanOrEqual(b));
	}

	@Test
	void revisionTextNeedsThreeNumbers() {
		assertTrue(new Revision("0.1.0").isValid);
		// Only exactly three dot-separated integers are valid: two parts, a letter or four parts
		// each make it invalid.
		assertFalse(new Revision("0.1").isValid);
		assertFalse(new Revision("0.x.1").isValid);
		assertFalse(new Revision("1.2.3.4").isValid);
	}

	@Test
	void stringToNbtParsesKeepsOrClears() {
		NBTMessageData data = new NBTMessageData();
		data.nbtString = "{MsgType:2,Message:\"You are in a village.\"}";
		data.StringToNBT();
		assertEquals(2, data.nBT.func_74762_e("MsgType"));
		assertEquals("You are in a village.", data.nBT.func_74779_i("Message"));
		data.nbtString = "{MsgType:";
		// An unparsable string leaves the earlier nBT in place, while null clears it.
		data.StringToNBT();
		assertEquals(2, data.nBT.func_74762_e("MsgType"), "bad text keeps what was there");
		data.nbtString = null;
		data.StringToNBT();
		assertNull(data.nBT);
	}
}

/*
 * Holds one job's name and its spells in file order, with lookup by spell name or position.
 */
import java.util.ArrayList;

public class JobSpellDataFormat {
	String name;
	ArrayList<SpellDetail> spellDetail = new ArrayList<>();

	/**
	 * Declared void, so it is an ordinary method; new JobSpellDataFormat() uses the implicit
	 * constructor.
	 */
	void JobSpellDataFormat() {
	}

	void setName(String name) {
		this.name = name;
	}

	String getName() {
		return this.name;
	}

	void addSpellDetail(SpellDetail detail) {
		spellDetail.add(detail);
	}

	ArrayList<SpellDetail> getSpellDetail() {
		return spellDetail;
	}

	SpellDetail getSpellDetail(String spellName) {
		int i = 0;
		// An unmatched spell name leaves i at the size, so get throws.
		for (i = 0; i < spellDetail.size(); i++) {
			if (spellDetail.get(i).getName().equals(spellName)) {
				break;
			}
		}
		return spellDetail.get(i);
	}

	SpellDetail getSpellDetail(int i) {
		return spellDetail.get(i);
	}

	void println() {
		System.out.println("職業:" + this.name);
		for (int i = 0; i < spellDetail.size(); i++) {
			spellDetail.get(i).println();
		}
	}

}

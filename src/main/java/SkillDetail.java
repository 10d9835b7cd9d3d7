// スキル詳細データ
class SkillDetail {
	/**
	 * Holds one skill-detail row read from the CSV.
	 */
	int sp;
	String name;
	String type;
	int mp;
	String effect;

	/**
	 * The argument order matches the skillDetail CSV columns 1 to 5.
	 */
	SkillDetail(int inSp, String inName, String inType, int inMp, String inEffect) {
		this.sp = inSp;
		this.name = inName;
		this.type = inType;
		this.mp = inMp;
		this.effect = inEffect;
	}

	int getSp() {
		return sp;
	}

	String getName() {
		return name;
	}

	String getType() {
		return type;
	}

	int getMp() {
		return mp;
	}

	String getEffect() {
		return effect;
	}

	void println() {
		// Writes the five fields to standard output in constructor order, joined by commas and
		// indented by two spaces.
		System.out.println("  " + Integer.toString(sp) + "," + name + "," + type + "," + Integer.toString(mp) + "," + effect);
	}
}

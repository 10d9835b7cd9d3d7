// 呪文詳細
public class SpellDetail {
	String name;
	int level;
	int mp; // 必要mp
	String effect; // 効果

	/**
	 * Arguments come in the order level, name, MP, effect, which differs from the field order.
	 */
	SpellDetail(int inLevel, String inName, int inMp, String inEffect) {
		this.name = inName;
		this.level = inLevel;
		this.mp = inMp;
		this.effect = inEffect;
	}

	int getLevel() {
		return level;
	}

	String getName() {
		return name;
	}

	String getEffect() {
		return effect;
	}
	int getMp(){
		return mp;
	}

	/**
	 * Debug output: level, name, MP and effect joined by commas and indented two spaces.
	 */
	void println(){
		System.out.println("  "+Integer.toString(level)+","+name+","+Integer.toString(mp)+","+effect);
	}

}

/**
 * Holds one spell's level, name, MP cost and effect text, set once in the constructor and read
 * through getters.
 */
public class Spell {
	String name;
	int level;
	int mp; // 必要mp
	String effect; // 効果

	Spell(int inLevel, String inName, int inMp, String inEffect) {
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

}

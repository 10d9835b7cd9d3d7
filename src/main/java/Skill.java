// 全職業を通したスキルごとの獲得済SP
class Skill {
	String name; // スキル名
	int sp; // 全職業の合計SP

	Skill(String name, int sp) {
		this.name = name;
		this.sp = sp;
	}

	String getName() {
		return name;
	}

	int getSp() {
		return sp;
	}

	void setSp(int sp) {
		this.sp = sp;
	}

	// SPを加算する
	void calcSp(int calcSp) {
		// A negative calcSp lowers the total, and no bound or overflow check happens here.
		this.sp += calcSp;
	}
}

/*
 * Holds one skill read from the CSV: its name, a unique-skill flag, the learnable text and an
 * ordered list of SkillDetail rows. SkillData fills it through the setters and addSkillDetail, and
 * readers look rows up by technique name.
 */
import java.util.ArrayList;

// スキルのデータクラス
public class SkillDataFormat {
	String name; // スキル名
	boolean proper; // 固有スキルか

	String learn; // 習得可能

	// スキル詳細(必要SP、技名、種別、MP、効果)
	ArrayList<SkillDetail> skillDetail = new ArrayList<SkillDetail>();

	// 何もしないメソッド(コンストラクタではない)
	void SkillDataFormat() {
	}

	// スキル名setter
	void setName(String name) {
		this.name = name;
	}

	// 固有スキルか否かsetter
	void setProper(boolean proper) {
		this.proper = proper;
	}

	// 固有スキルか否かgetter
	boolean getProper() {
		return proper;
	}

	// スキル名getter
	String getName() {
		return name;
	}

	// 習得可能setter
	void setLearn(String learn) {
		this.learn = learn;
	}

	// 習得可能getter
	String getLearn() {
		return learn;
	}

	// スキル詳細リストに新しい要素追加
	void addSkillDetail(SkillDetail sd) {
		skillDetail.add(sd);
	}

	// スキル詳細リストgetter
	ArrayList<SkillDetail> getSkillDetail() {
		// Returns the list itself, so changes made by a caller change this skill.
		return skillDetail;
	}

	// 指定した技名のスキル詳細を返す
	SkillDetail getSkillDetail(String name) {
		int i;
		// Returns the first row whose name matches; with no match, i equals the size and get
		// throws IndexOutOfBoundsException.
		for (i = 0; i < skillDetail.size(); i++) {
			if (skillDetail.get(i).getName().equals(name)) {
				break;
			}
		}

		return skillDetail.get(i);
	}

	// デバッグ用
	// スキルデータ出力
	void println() {
		//For Debug
		System.out.println("スキル:" + name);
		System.out.println("  習得可能:" + learn);

		for (int j = 0; j < skillDetail.size(); j++) {
			skillDetail.get(j).println();
		}
	}
}

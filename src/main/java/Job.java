/*
 * Models one job: a name, a level and five learned skills whose points sum to the job's total. The
 * first Job built loads config/levelsp.csv into a static table shared by all jobs, whose last row
 * fixes the maximum level and its total points. calcLearnSkillSp changes one skill's points, then
 * derives level and remaining points from the table; calcLevel(int) changes the level and only
 * recomputes the remaining points. Config.create must run first, since skill points are capped by
 * Config.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

//魔物の職業を定義するクラス
public class Job {
	String name;//職業名
	int level;//レベル
	int totalSp;//累計スキルポイント
	int restSp;//残りのスキルポイント
	LearnSkill[] learnSkill = new LearnSkill[5];//習得スキルの配列

	static int levelMax;//最大レベルを定義
	static int spMax; //最大レベル時の累計スキルポイント
	/**
	 * Rows must be in ascending level and total-point order, since calcLevel and calcSp stop at
	 * the first row that passes their test.
	 */
	static ArrayList<LevelSpData> lvspData = new ArrayList<>();

	Job(String[] nameAll) {
		// Only the first construction reads the file; an empty file leaves the list empty, and
		// reading its last row then throws outside the try.
		if (lvspData.size() == 0) {//データの初読み込み時にファイルを読み込む
			File file = new File("config/levelsp.csv");
			try (FileInputStream fis = new FileInputStream(file)) {
				InputStreamReader isr = new InputStreamReader(fis);
				BufferedReader br = new BufferedReader(isr);

				String line;
				while ((line = br.readLine()) != null) {
					String[] strArr = line.split(",", -1);
					lvspData.add(new LevelSpData(Integer.parseInt(strArr[0]), Integer.parseInt(strArr[1]),
							Integer.parseInt(strArr[2])));
				}
				br.close();

			} catch (Exception e) {
				throw new IllegalStateException(file.getPath(), e);
			}

			levelMax = lvspData.get(lvspData.size() - 1).getLevel();
			spMax = lvspData.get(lvspData.size() - 1).getTotalSp();

		}

		name = nameAll[0];
		level = 1;
		//習得スキルをセット
		for (int i = 0; i < learnSkill.length; i++) {
			// nameAll[0] is the job name and nameAll[1] to [5] the skill names, so it needs at
			// least six entries.
			learnSkill[i] = new LearnSkill(nameAll[1 + i]);
		}
		// The total must be set before calcSp, which subtracts it from the matching row's total
		// points.
		calcTotalSp();
		calcSp();
	}

	/**
	 * @return the levelMax
	 */
	public static int getLevelMax() {
		return levelMax;
	}

	/**
	 * @return the spMax
	 */
	public static int getSpMax() {
		return spMax;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	public int getLevel() {
		return level;
	}

	public int getTotalSp() {
		return totalSp;
	}

	/**
	 * @return the restSp
	 */
	public int getRestSp() {
		return restSp;
	}

	/**
	 * @return the learnSkill
	 */
	public LearnSkill[] getLearnSkill() {
		return learnSkill;
	}

	public LearnSkill getLearnSkill(int i) {
		return learnSkill[i];
	}

	/**
	 * @param level the level to set
	 */
	public void setLevel(int level) {
		this.level = level;
		// Clamped only from above, and restSp is not recomputed here.
		if (this.level > levelMax) {
			this.level = levelMax;
		}
	}

	/**
	 * @param calcLevel the level difference to add
	 */
	public void calcLevel(int calcLevel) {
		this.level = this.level + calcLevel;
		if (this.level > levelMax) {
			this.level = levelMax;
		}
		if (this.level < 0) {
			this.level = 0;
		}

		calcSp();
	}

	/**
	 * @param restSp the restSp to set
	 */
	public void setRestSp(int restSp) {
		this.restSp = restSp;
	}

	//累計スキルポイントの再計算
	public void calcTotalSp() {
		int tmpTotalSp = 0;
		for (int i = 0; i < learnSkill.length; i++) {
			tmpTotalSp += learnSkill[i].getSp();
		}
		this.totalSp = tmpTotalSp;
	}

	//習得スキルごとにスキルポイントを再計算
	public void calcLearnSkillSp(String learnSkillName, int calcSp) {
		for (int i = 0; i < learnSkill.length; i++) {
			// Only the first skill with that name changes; with no match, the total and level are
			// still recomputed.
			if (learnSkill[i].getName().equals(learnSkillName)) {
				learnSkill[i].calcSp(calcSp);
				break;
			}
		}
		//スキルポイント再計算
		calcTotalSp();
		calcLevel();//レベルテンプレートと比較してレベルを確定させる
	}

	//レベルテンプレートと比較するレベル確定メソッド
	public void calcLevel() {
		int i = 0;
		for (i = 0; i < lvspData.size(); i++) {
			// Picks the first row whose total points reach the job's total: with rows (1,0,0),
			// (2,3,3), (3,4,7) a total of 5 gives level 3 and 2 remaining. Past the last row, the
			// last row is used and restSp turns negative.
			if (lvspData.get(i).getTotalSp() >= this.totalSp) {
				this.level = lvspData.get(i).getLevel();
				this.restSp = lvspData.get(i).getTotalSp() - this.totalSp;
				break;
			}
		}
		if (i == lvspData.size()) {
			this.level = lvspData.get(i - 1).getLevel();
			this.restSp = lvspData.get(i - 1).getTotalSp() - this.totalSp;
		}
	}

	//レベルが変化した際にレベルテンプレートのスキルポイントと比較して残りスキルポイントを計算
	public void calcSp() {
		int i;
		for (i = 0; i < lvspData.size(); i++) {
			// First row at or above the current level; if the level exceeds every row, restSp
			// keeps its old value.
			if (lvspData.get(i).getLevel() >= this.level) {
				this.restSp = lvspData.get(i).getTotalSp() - this.totalSp;
				break;
			}
		}
	}

	//リセットボタンに関連して、データをクリアする
	void clear() {
		this.level = 1;
		for (int i = 0; i < learnSkill.length; i++) {
			this.learnSkill[i].setSp(0);
		}
		calcTotalSp();
		calcSp();

	}

	//習得スキル情報を定義するクラス
	class LearnSkill {
		String name;//スキル名
		int sp;//所持スキルポイント

		LearnSkill(String name) {
			this.name = name;
			this.sp = 0;
		}

		/**
		 * @return the sp
		 */
		public int getSp() {
			return sp;
		}

		/**
		 * @param sp the sp to set
		 */
		public void setSp(int sp) {

			this.sp = sp;
		}

		/**
		 * @param calcSp the sp to calclate
		 */
		public void calcSp(int calcSp) {
			this.sp += calcSp;
			// Keeps each skill's points within 0 and the cap, e.g. 95 plus 10 under a cap of 100
			// gives 100.
			if (this.sp < 0) {
				this.sp = 0;
			}
			if (this.sp > Config.getSkillLevelCap()) {
				this.sp = Config.getSkillLevelCap();
			}
		}

		/**
		 * @return the name
		 */
		public String getName() {
			return name;
		}

	}

	//スペル情報クラス
	class Spell {
		String name;
		int level;
		int mp;
		String effect;

		Spell(int level, String name, int mp, String effect) {
			this.name = name;
			this.level = level;
			this.mp = mp;
			this.effect = effect;
		}

		//全パラメータのゲットメソッド

		/**
		 * @return the level
		 */
		int getLevel() {
			return level;
		}

		/**
		 * @return the name
		 */
		String getName() {
			return name;
		}

		/**
		 * @return the effect
		 */
		String getEffect() {
			return effect;
		}

		/**
		 * @return the mp
		 */
		int getMp() {
			return mp;
		}

	}

	class LevelSpData {
		int level;
		int sp;
		int totalSp;

		LevelSpData(int level, int sp, int totalSp) {
			this.level = level;
			this.sp = sp;
			this.totalSp = totalSp;
		}

		/**
		 * @return the level
		 */
		public int getLevel() {
			return level;
		}

		/**
		 * @return the sp
		 */
		public int getSp() {
			return sp;
		}

		/**
		 * @return the totalSp
		 */
		public int getTotalSp() {
			return totalSp;
		}

	}

}

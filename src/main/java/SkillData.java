/*
 * Reads config/skill.csv into a static list of SkillDataFormat, then serves lookups by name or
 * index. create() skips lines until a "skillStart" row, fills one SkillDataFormat from the
 * following "name", "learn" and "skillDetail" rows until "skillEnd" or end of file, and appends
 * it. The getters only read that shared static list, so create() has to run first or they see an
 * empty list. Each call to create() appends every skill again.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

// スキルデータ管理クラス
public class SkillData {
	// スキルデータ
	static ArrayList<SkillDataFormat> skillData = new ArrayList<SkillDataFormat>();

	// スキルデータ作成
	static void create() {
		// Relative path, resolved against the process working directory.
		File skillDataFile = new File("config/skill.csv");

		// csvファイルを読み込んで、スキルごとにSkillDataFormatクラスを作成

		// ファイル読み込み
		try (FileInputStream fis = new FileInputStream(skillDataFile)) {
			// No charset is given, so the reader decodes with the platform default charset.
			InputStreamReader in = new InputStreamReader(fis);
			BufferedReader br = new BufferedReader(in);

			String str = "";
			while ((str = br.readLine()) != null) {
				// Limit -1 keeps trailing empty fields, so "name,abc," splits into three fields
				// and s[2] exists as "".
				String[] s = str.split(",", -1);

				// Top-level lines whose first field is not "skillStart" are skipped.
				switch (s[0]) {
				case "skillStart": {
					// スキルデータ生成
					SkillDataFormat sd = new SkillDataFormat();

					boolean loop = true;
					// Unknown rows inside a block are ignored; if the file ends before "skillEnd",
					// the partly filled skill is still added below.
					while (loop && (str = br.readLine()) != null) {
						s = str.split(",", -1);

						switch (s[0]) {
						case "name": {
							sd.setName(s[1]);
							sd.setProper(false);
							// 固有の場合、3番目に「固有」と表記されている
							if (s[2].equals("固有")) {
								sd.setProper(true);
							}
							break;
						}
						case "learn": {
							sd.setLearn(s[1]);
							break;
						}
						case "skillDetail": {
							// スキル詳細生成
							int sp = Integer.parseInt(s[1]);
							String name = s[2];
							String type = s[3];
							int mp = Integer.parseInt(s[4]);
							String effect = s[5];
							sd.addSkillDetail(new SkillDetail(sp, name, type, mp, effect));

							break;
						}
						case "skillEnd": {
							loop = false;
							break;
						}
						}
					}

					skillData.add(sd);

					break;
				}
				}
			}

			br.close();

		} catch (Exception e) {
			// Any failure (missing file, short row, bad number) becomes an IllegalStateException
			// whose message is the file path and whose cause is the original exception.
			throw new IllegalStateException(skillDataFile.getPath(), e);
		}
	}

	// デバッグ用
	// スキルデータ出力
	static void println() {
		//For Debug
		System.out.println("SkillData生成");
		for (int i = 0; i < skillData.size(); i++) {
			skillData.get(i).println();
		}
	}

	// スキルデータgetter
	static ArrayList<SkillDataFormat> getSkillData() {
		return skillData;
	}

	// 指定した名前のスキルのスキルデータを返す
	public static SkillDataFormat getSkillData(String name) {
		int i;
		// Linear search that stops at the first match; if no name matches, i ends equal to the
		// size and get throws IndexOutOfBoundsException.
		for (i = 0; i < skillData.size(); i++) {
			if (skillData.get(i).getName().equals(name)) {
				break;
			}
		}

		return skillData.get(i);
	}

	// 指定したインデックスのスキルデータを返す
	public static SkillDataFormat getSkillData(int index) {
		return skillData.get(index);
	}

	// スキルデータの数をgetter
	public static int getSkillDataSize() {
		return skillData.size();
	}
}

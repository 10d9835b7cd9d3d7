/*
 * Loads the program's display and limit settings from config/config.csv into static fields and
 * hands them out through static getters. create reads the file one line at a time, takes the first
 * comma-separated column as a key and the second as a decimal integer or a hexadecimal RGB colour,
 * and stores it in the field of the same name. The fields are shared by every caller, so create
 * has to run before anything reads them: until then, and for any key the file lacks, ints read 0
 * and colours read null. JobPanel sizes and colours itself from these values, and Job.LearnSkill
 * caps skill points with getSkillLevelCap.
 */
import java.awt.Color;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

/**
 * Only static members, so one load serves the whole program; calling create again overwrites just
 * the keys present in the file and keeps the rest.
 */
public class Config {
	static int jobLineMarginX;
	static int jobLineMarginY;
	/**
	 * JobPanel adds this head height to jobLineDataHeight for its total height, e.g. 18 + 24 gives
	 * a 42-pixel row, and starts the data label one pixel above the head's bottom.
	 */
	static int jobLineHeadHeight;
	static int jobLineDataHeight;
	static int skillPanelWidth;
	/**
	 * JobPanel splits this width in half for its two columns of buttons, so an odd width such as
	 * 51 yields two 25-pixel buttons and a one-pixel gap on the right.
	 */
	static int jobPanelWidth;
	static int restSpPanelWidth;
	static int totalSpPanelWidth;
	/**
	 * Point size for JobPanel's bold header font.
	 */
	static int fontSize;
	/**
	 * Stays null when the file has no simulatorWindowColor line, like every other colour field.
	 */
	static Color simulatorWindowColor;
	static int skillLinePanelLeftWidth;
	static int skillLinePanelCenterWidth;
	static int skillLinePanelRightWidth;
	static int skillLinePanelHeight;
	static int levelCap;
	/**
	 * Upper bound for one learned skill's points in Job.LearnSkill.calcSp; left at 0 when the key
	 * is absent, every addition is clamped back to 0.
	 */
	static int skillLevelCap;



	/* スキルポイントラベルの配色 */
	static Color skillPanelNonactiveHeadColor;
	/**
	 * Each panel kind has a head and a data colour for each of the nonactive, active and same
	 * states; JobPanel passes the job group to its colour setters.
	 */
	static Color skillPanelNonactiveDataColor;
	static Color skillPanelActiveHeadColor;
	static Color skillPanelActiveDataColor;
	static Color skillPanelSameHeadColor;
	static Color skillPanelSameDataColor;

	/* 職業ラベルの配色 */
	static Color jobPanelNonactiveHeadColor;
	static Color jobPanelNonactiveDataColor;
	static Color jobPanelActiveHeadColor;
	static Color jobPanelActiveDataColor;
	static Color jobPanelSameHeadColor;
	static Color jobPanelSameDataColor;

	/* 累計スキルポイントラベルの配色 */
	static Color totalSpPanelNonactiveHeadColor;
	static Color totalSpPanelNonactiveDataColor;
	static Color totalSpPanelActiveHeadColor;
	static Color totalSpPanelActiveDataColor;
	static Color totalSpPanelSameHeadColor;
	static Color totalSpPanelSameDataColor;

	/* 残りスキルポイントラベルの配色 */
	static Color restSpPanelNonactiveHeadColor;
	static Color restSpPanelNonactiveDataColor;
	static Color restSpPanelActiveHeadColor;
	static Color restSpPanelActiveDataColor;
	static Color restSpPanelSameHeadColor;
	static Color restSpPanelSameDataColor;

	/* 保存配置 */
	static int savePanelHeight;
	/**
	 * The save panel values are plain pixel sizes parsed like the other integer keys; a missing
	 * key leaves 0.
	 */
	static int savePanelCmbSaveWidth;
	static int savePanelBtnWidth;
	static int savePanelBtnMargin;


	//configファイルから一括でデータを読み込み
	public static void create() {
		// A relative path, resolved against the process's working directory rather than the class
		// path.
		File file = new File("config/config.csv");
		try (FileInputStream fis = new FileInputStream(file)) {
			// No charset is given, so the platform default decodes the file; the keys matched
			// below are plain ASCII.
			InputStreamReader isr = new InputStreamReader(fis);
			BufferedReader br = new BufferedReader(isr);

			String line;
			while ((line = br.readLine()) != null) {
				// A limit of -1 keeps trailing empty fields, so "fontSize,12," splits into three
				// parts; only parts 0 and 1 are read and extra columns are ignored. A blank line
				// splits to a single empty string that matches no key, while a key line with no
				// comma has no part 1 and fails.
				String[] strArr = line.split(",", -1);
				// Keys match exactly and case-sensitively; with no default branch, unknown keys
				// are skipped, and a key that appears twice keeps the value from its later line.
				switch (strArr[0]) {
				case "jobLineMarginX":
					// parseInt does not trim, so " 12" or "12 " fails and aborts the whole load;
					// negative numbers are accepted as they are.
					jobLineMarginX = Integer.parseInt(strArr[1]);
					break;
				case "jobLineMarginY":
					jobLineMarginY = Integer.parseInt(strArr[1]);
					break;
				case "jobLineDataHeight":
					jobLineDataHeight = Integer.parseInt(strArr[1]);
					break;
				case "jobLineHeadHeight":
					jobLineHeadHeight = Integer.parseInt(strArr[1]);
					break;
				case "skillPanelWidth":
					skillPanelWidth = Integer.parseInt(strArr[1]);
					break;
				case "jobPanelWidth":
					jobPanelWidth = Integer.parseInt(strArr[1]);
					break;
				case "restSpPanelWidth":
					restSpPanelWidth = Integer.parseInt(strArr[1]);
					break;
				case "totalSpPanelWidth":
					totalSpPanelWidth = Integer.parseInt(strArr[1]);
					break;
				case "fontSize":
					fontSize = Integer.parseInt(strArr[1]);
					break;
				case "simulatorWindowColor":
					// Parsed in base 16 as 0xRRGGBB: "FF8000" becomes 16744448, giving red 255,
					// green 128, blue 0. Color(int) makes the colour opaque and ignores bits above
					// the low 24, while a leading "#" or "0x", or eight digits above 7FFFFFFF,
					// throws.
					simulatorWindowColor = new Color(Integer.parseInt(strArr[1], 16));
					break;
				case "skillPanelNonactiveHeadColor":
					// Every colour key below goes through the same hexadecimal parse, so a single
					// bad colour value aborts the load with the file path as the message.
					skillPanelNonactiveHeadColor = new Color(Integer.parseInt(strArr[1], 16));
					break;
				case "skillPanelNonactiveDataColor":
					skillPanelNonactiveDataColor = new Color(Integer.parseInt(strArr[1], 16));
					break;
				case "skillPanelActiveHeadColor":
					skillPanelActiveHeadColor = new Color(Integer.parseInt(strArr[1], 16));
					break;
				case "skillPanelActiveDataColor":
					skillPanelActiveDataColor = new Color(Integer.parseInt(strArr[1], 16));
					break;
				case "skillPanelSameHeadColor":
					skillPanelSameHeadColor = new Color(Integer.parseInt(strArr[1], 16));
					break;
				case "skillPanelSameDataColor":
					skillPanelSameDataColor = new Color(Integer.parseInt(strArr[1], 16));
					break;

				case "jobPanelNonactiveHeadColor":
					jobPanelNonactiveHeadColor = new Color(Integer.parseInt(strArr[1], 16));
					break;
				case "jobPanelNonactiveDataColor":
					jobPanelNonactiveDataColor = new Color(Integer.parseInt(strArr[1], 16));
					break;
				case "jobPanelActiveHeadColor":
					jobPanelActiveHeadColor = new Color(Integer.parseInt(strArr[1], 16));
					break;
				case "jobPanelActiveDataColor":
					jobPanelActiveDataColor = new Color(Integer.parseInt(strArr[1], 16));
					break;
				case "jobPanelSameHeadColor":
					jobPanelSameHeadColor = new Color(Integer.parseInt(strArr[1], 16));
					break;
				case "jobPanelSameDataColor":
					jobPanelSameDataColor = new Color(Integer.parseInt(strArr[1], 16));
					break;

				case "totalSpPanelNonactiveHeadColor":
					totalSpPanelNonactiveHeadColor = new Color(Integer.parseInt(strArr[1], 16));
					break;
				case "totalSpPanelNonactiveDataColor":
					totalSpPanelNonactiveDataColor = new Color(Integer.parseInt(strArr[1], 16));
					break;
				case "totalSpPanelActiveHeadColor":
					totalSpPanelActiveHeadColor = new Color(Integer.parseInt(strArr[1], 16));
					break;
				case "totalSpPanelActiveDataColor":
					totalSpPanelActiveDataColor = new Color(Integer.parseInt(strArr[1], 16));
					break;
				case "totalSpPanelSameHeadColor":
					totalSpPanelSameHeadColor = new Color(Integer.parseInt(strArr[1], 16));
					break;
				case "totalSpPanelSameDataColor":
					totalSpPanelSameDataColor = new Color(Integer.parseInt(strArr[1], 16));
					break;

				case "restSpPanelNonactiveHeadColor":
					restSpPanelNonactiveHeadColor = new Color(Integer.parseInt(strArr[1], 16));
					break;
				case "restSpPanelNonactiveDataColor":
					restSpPanelNonactiveDataColor = new Color(Integer.parseInt(strArr[1], 16));
					break;
				case "restSpPanelActiveHeadColor":
					restSpPanelActiveHeadColor = new Color(Integer.parseInt(strArr[1], 16));
					break;
				case "restSpPanelActiveDataColor":
					restSpPanelActiveDataColor = new Color(Integer.parseInt(strArr[1], 16));
					break;
				case "restSpPanelSameHeadColor":
					restSpPanelSameHeadColor = new Color(Integer.parseInt(strArr[1], 16));
					break;
				case "restSpPanelSameDataColor":
					restSpPanelSameDataColor = new Color(Integer.parseInt(strArr[1], 16));
					break;

				case "skillLinePanelLeftWidth":
					skillLinePanelLeftWidth = Integer.parseInt(strArr[1]);
					break;
				case "skillLinePanelCenterWidth":
					skillLinePanelCenterWidth = Integer.parseInt(strArr[1]);
					break;
				case "skillLinePanelRightWidth":
					skillLinePanelRightWidth = Integer.parseInt(strArr[1]);
					break;
				case "skillLinePanelHeight":
					skillLinePanelHeight = Integer.parseInt(strArr[1]);
					break;
				case "levelCap":
					// Job takes its own maximum level from the last row of levelsp.csv, not from
					// this value.
					levelCap = Integer.parseInt(strArr[1]);
					break;
				case "skillLevelCap":
					skillLevelCap = Integer.parseInt(strArr[1]);
					break;

				case "savePanelHeight":
					savePanelHeight = Integer.parseInt(strArr[1]);
					break;
				case "savePanelCmbSaveWidth":
					savePanelCmbSaveWidth = Integer.parseInt(strArr[1]);
					break;
				case "savePanelBtnWidth":
					savePanelBtnWidth = Integer.parseInt(strArr[1]);
					break;
				case "savePanelBtnMargin":
					savePanelBtnMargin = Integer.parseInt(strArr[1]);
					break;
				}
			}
			// Closing the BufferedReader closes the reader and stream under it; when a line throws
			// first, the try-with-resources still closes the FileInputStream.
			br.close();

		} catch (Exception e) {
			// A missing file or a malformed line stops the start, so no window is built with
			// zero sizes or null colours.
			throw new IllegalStateException(file.getPath(), e);
		}
	}

	/**
	 * @return the jobLineMarginX
	 */
	public static int getJobLineMarginX() {
		// Getters return the current static value with no check, so a value read before create is
		// 0.
		return jobLineMarginX;
	}

	/**
	 * @return the jobLineMarginY
	 */
	public static int getJobLineMarginY() {
		return jobLineMarginY;
	}

	/**
	 * @return the jobLineHeadHeight
	 */
	public static int getJobLineHeadHeight() {
		return jobLineHeadHeight;
	}

	/**
	 * @return the jobLineDataHeight
	 */
	public static int getJobLineDataHeight() {
		return jobLineDataHeight;
	}

	/**
	 * @return the skillPanelWidth
	 */
	public static int getSkillPanelWidth() {
		return skillPanelWidth;
	}

	/**
	 * @return the jobPanelWidth
	 */
	public static int getJobPanelWidth() {
		return jobPanelWidth;
	}

	/**
	 * @return the restSpPanelWidth
	 */
	public static int getRestSpPanelWidth() {
		return restSpPanelWidth;
	}

	/**
	 * @return the totalSpPanelWidth
	 */
	public static int getTotalSpPanelWidth() {
		return totalSpPanelWidth;
	}

	/**
	 * @return the fontSize
	 */
	public static int getFontSize() {
		return fontSize;
	}

	/**
	 * @return the simulatorWindowColor
	 */
	public static Color getSimulatorWindowColor() {
		// Returns null if create has not run or the file lacks this key.
		return simulatorWindowColor;
	}

	/**
	 * @return the skillLinePanelLeftWidth
	 */
	public static int getSkillLinePanelLeftWidth() {
		return skillLinePanelLeftWidth;
	}

	/**
	 * @return the skillLinePanelCenterWidth
	 */
	public static int getSkillLinePanelCenterWidth() {
		return skillLinePanelCenterWidth;
	}

	/**
	 * @return the skillLinePanelRightWidth
	 */
	public static int getSkillLinePanelRightWidth() {
		return skillLinePanelRightWidth;
	}

	/**
	 * @return the skillLinePanelHeight
	 */
	public static int getSkillLinePanelHeight() {
		return skillLinePanelHeight;
	}

	/**
	 * @return the levelCap
	 */
	public static int getLevelCap() {
		return levelCap;
	}

	/**
	 * @return the skillLevelCap
	 */
	public static int getSkillLevelCap() {
		// Read on every Job.LearnSkill.calcSp call, so a later create takes effect on the next
		// change of points.
		return skillLevelCap;
	}

	/**
	 * @return the skillPanelNonactiveHeadColor
	 */
	public static Color getSkillPanelNonactiveHeadColor() {
		return skillPanelNonactiveHeadColor;
	}

	/**
	 * @return the skillPanelNonactiveDataColor
	 */
	public static Color getSkillPanelNonactiveDataColor() {
		return skillPanelNonactiveDataColor;
	}

	/**
	 * @return the skillPanelActiveHeadColor
	 */
	public static Color getSkillPanelActiveHeadColor() {
		return skillPanelActiveHeadColor;
	}

	/**
	 * @return the skillPanelActiveDataColor
	 */
	public static Color getSkillPanelActiveDataColor() {
		return skillPanelActiveDataColor;
	}

	/**
	 * @return the skillPanelSameHeadColor
	 */
	public static Color getSkillPanelSameHeadColor() {
		return skillPanelSameHeadColor;
	}

	/**
	 * @return the skillPanelSameDataColor
	 */
	public static Color getSkillPanelSameDataColor() {
		return skillPanelSameDataColor;
	}

	/**
	 * @return the jobPanelNonactiveHeadColor
	 */
	public static Color getJobPanelNonactiveHeadColor() {
		return jobPanelNonactiveHeadColor;
	}

	/**
	 * @return the jobPanelNonactiveDataColor
	 */
	public static Color getJobPanelNonactiveDataColor() {
		return jobPanelNonactiveDataColor;
	}

	/**
	 * @return the jobPanelActiveHeadColor
	 */
	public static Color getJobPanelActiveHeadColor() {
		return jobPanelActiveHeadColor;
	}

	/**
	 * @return the jobPanelActiveDataColor
	 */
	public static Color getJobPanelActiveDataColor() {
		return jobPanelActiveDataColor;
	}

	/**
	 * @return the jobPanelSameHeadColor
	 */
	public static Color getJobPanelSameHeadColor() {
		return jobPanelSameHeadColor;
	}

	/**
	 * @return the jobPanelSameDataColor
	 */
	public static Color getJobPanelSameDataColor() {
		return jobPanelSameDataColor;
	}

	/**
	 * @return the totalSpPanelNonactiveHeadColor
	 */
	public static Color getTotalSpPanelNonactiveHeadColor() {
		return totalSpPanelNonactiveHeadColor;
	}

	/**
	 * @return the totalSpPanelNonactiveDataColor
	 */
	public static Color getTotalSpPanelNonactiveDataColor() {
		return totalSpPanelNonactiveDataColor;
	}

	/**
	 * @return the totalSpPanelActiveHeadColor
	 */
	public static Color getTotalSpPanelActiveHeadColor() {
		return totalSpPanelActiveHeadColor;
	}

	/**
	 * @return the totalSpPanelActiveDataColor
	 */
	public static Color getTotalSpPanelActiveDataColor() {
		return totalSpPanelActiveDataColor;
	}

	/**
	 * @return the totalSpPanelSameHeadColor
	 */
	public static Color getTotalSpPanelSameHeadColor() {
		return totalSpPanelSameHeadColor;
	}

	/**
	 * @return the totalSpPanelSameDataColor
	 */
	public static Color getTotalSpPanelSameDataColor() {
		return totalSpPanelSameDataColor;
	}

	/**
	 * @return the restSpPanelNonactiveHeadColor
	 */
	public static Color getRestSpPanelNonactiveHeadColor() {
		return restSpPanelNonactiveHeadColor;
	}

	/**
	 * @return the restSpPanelNonactiveDataColor
	 */
	public static Color getRestSpPanelNonactiveDataColor() {
		return restSpPanelNonactiveDataColor;
	}

	/**
	 * @return the restSpPanelActiveHeadColor
	 */
	public static Color getRestSpPanelActiveHeadColor() {
		return restSpPanelActiveHeadColor;
	}

	/**
	 * @return the restSpPanelActiveDataColor
	 */
	public static Color getRestSpPanelActiveDataColor() {
		return restSpPanelActiveDataColor;
	}

	/**
	 * @return the restSpPanelSameHeadColor
	 */
	public static Color getRestSpPanelSameHeadColor() {
		return restSpPanelSameHeadColor;
	}

	/**
	 * @return the restSpPanelSameDataColor
	 */
	public static Color getRestSpPanelSameDataColor() {
		return restSpPanelSameDataColor;
	}

	/**
	 * @return the savePanelHeight
	 */
	public static int getSavePanelHeight() {
		return savePanelHeight;
	}

	/**
	 * @return the savePanelCmbSaveWidth
	 */
	public static int getSavePanelCmbSaveWidth() {
		return savePanelCmbSaveWidth;
	}

	/**
	 * @return the savePanelBtnWidth
	 */
	public static int getSavePanelBtnWidth() {
		return savePanelBtnWidth;
	}

	/**
	 * @return the savePanelBtnMargin
	 */
	public static int getSavePanelBtnMargin() {
		return savePanelBtnMargin;
	}

}

/*
 * Reads config/jobspell.csv into a static list with one entry per job, each holding that job's
 * spells, and looks entries up by job name or index. create must run before any lookup.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class JobSpellData {
	static ArrayList<JobSpellDataFormat> jobSpellData = new ArrayList<>();

	//jobspell.csvから職業ごとのスペルデータを読み込む
	static void create() {
		File file = new File("config/jobspell.csv");
		try (FileInputStream fis = new FileInputStream(file)) {
			InputStreamReader isr = new InputStreamReader(fis);
			BufferedReader br = new BufferedReader(isr);

			String line;
			while ((line = br.readLine()) != null) {
				String[] strArr = line.split(",", -1);
				switch (strArr[0]) {
				// A block starts with jobStart,name, holds spell,level,name,mp,effect rows and
				// ends with jobEnd; other row types are skipped both inside and outside blocks,
				// and a block missing jobEnd runs to the end of the file and is still added.
				case "jobStart":
					JobSpellDataFormat jobSpellDataFormat = new JobSpellDataFormat();

					jobSpellDataFormat.setName(strArr[1]);

					boolean jobStart = true;

					while (jobStart && (line = br.readLine()) != null) {
						strArr = line.split(",", -1);
						switch (strArr[0]) {
						case "spell":
							// A spell row needs five columns, and level and mp must be decimal
							// integers.
							int level = Integer.parseInt(strArr[1]);
							String name = strArr[2];
							int mp = Integer.parseInt(strArr[3]);
							String effect = strArr[4];
							jobSpellDataFormat.addSpellDetail(new SpellDetail(level, name, mp, effect));

							break;
						case "jobEnd":
							jobStart = false;
							break;
						}
					}

					jobSpellData.add(jobSpellDataFormat);
					break;
				}
			}
			br.close();

		} catch (Exception e) {
			// A missing file or a malformed spell row stops the start.
			throw new IllegalStateException(file.getPath(), e);
		}
	}

	static void println() {
		System.out.println("JobSpellData生成");
		for (int i = 0; i < jobSpellData.size(); i++) {
			jobSpellData.get(i).println();
		}
	}

	public static JobSpellDataFormat getJobSpellData(String jobName) {
		int i = 0;
		// Linear search for the first exact match; with no match i equals the size and get throws
		// IndexOutOfBoundsException.
		for (i = 0; i < jobSpellData.size(); i++) {
			if (jobSpellData.get(i).getName().equals(jobName)) {
				break;
			}
		}
		return jobSpellData.get(i);
	}

	public static JobSpellDataFormat getJobSpellData(int indexJob) {
		return jobSpellData.get(indexJob);
	}

	public static int getJobSpellDataSize() {
		return jobSpellData.size();
	}
}

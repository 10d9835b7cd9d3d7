/*
 * Holds the character's jobs, read from a CSV file, and one total-SP counter per known skill. SP
 * is set per job through Job objects; calcSp rebuilds each skill's total by summing the five
 * learned-skill slots of every job, and spCalc, clear and loadFromSaveData all call it after
 * changing jobs. getSaveString and loadFromSaveData move the same seven-values-per-job layout to
 * and from a comma-separated string.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class CharacterData{
	ArrayList <Job> job=new ArrayList <Job>();
	ArrayList <Skill> skill=new ArrayList <Skill>();
	CharacterData(){
		BufferedReader br;
		
		//Fileのオブジェクトを生成
		File file =new File("config/job.csv");
		     //FileInputStreamのオブジェクトを生成
		try(FileInputStream fis =new FileInputStream(file)){
			
			//InputStreamReaderのオブジェクトを生成
			InputStreamReader isr =new InputStreamReader(fis);
			
			//BufferedReaderのオブジェクを生成
			br=new BufferedReader(isr);
			
			//読み込んだ１行分のデータを格納する変数
			String line;
			
			//データをsplitしたものを一時的に格納しておく変数
			String [] array;

			
			while ((line = br.readLine()) != null) {
				// The -1 limit keeps trailing empty fields, so each Job gets every column of its
				// line even when the last ones are blank.
				array =line.split(",",-1);
		    	job.add(new Job(array));
		    }
	    	br.close();
	    }catch(Exception e){
	    	// Any read or Job construction failure aborts construction, with the file path as the
	    	// message.
	    	throw new IllegalStateException(file.getPath(), e);
	    }
		// One counter per skill in SkillData, starting at 0; calcSp fills them later.
		for(int i=0; i<SkillData.getSkillDataSize(); i++){
			skill.add(new Skill(SkillData.getSkillData(i).getName(),0));
		}
	}
	
	
	public ArrayList <Job> getJob(){return job; }
	public ArrayList <Skill> getSkill(){return skill; }
	public Job getJob(String name){
		int i=0;
		while(i<job.size() && !job.get(i).getName().equals(name) ){ 
			i++; 
		}
		return job.get(i);
	}
	void calcLevel(String jobName,int level){
		int i=0;
		while(i<job.size() && !job.get(i).getName().equals(jobName) ){ 
			i++; 
		}
		job.get(i).calcLevel(level);
	}
	void spCalc(String jobName,String skillName,int changeValue){//ジョブ名、スキル名、SP変動値 単体の変動値ではない
		int preLearnValue=getSpFromSkill(skillName);
		int i=0;
		while(i<job.size() && !job.get(i).getName().equals(jobName) ){ 
			i++; 
		}
		// Clamping uses the skill's total SP across all jobs, not this job's share: with a total
		// of 8, a change of -10 becomes -8.
		if(preLearnValue+changeValue < 0 ){//　計算後の値が0未満の場合、0になる値を変動値に代入
			changeValue = -preLearnValue;
			 
		}
		// Likewise an increase is cut so the total lands exactly on the cap; a total two below the
		// cap with +5 becomes +2.
		if(preLearnValue+changeValue > Config.getSkillLevelCap() ){//　計算後の値が最大値より大きい場合、最大値になる値を変動値に代入
			 changeValue = Config.getSkillLevelCap() - preLearnValue;
		}
		job.get(i).calcLearnSkillSp(skillName, changeValue);

		// Totals are rebuilt from all jobs rather than adjusted, so they always reflect the jobs'
		// current slots.
		calcSp();
	}
	void calcSp(){//総獲得済SPのリセット
		for(int i=0; i<skill.size(); i++){
			skill.get(i).setSp(0);
		}
		for(int i=0; i<job.size(); i++){//ジョブの数だけループ
			// Each job is read as having exactly five learned-skill slots, indices 0 to 4; the
			// same count appears in the save format.
			for(int j=0; j<5; j++){//学習可能なスキル数だけループ
				String targetSkillName=job.get(i).getLearnSkill(j).getName();
				int targetSp= job.get(i).getLearnSkill(j).getSp();
				for(int k=0; k<skill.size(); k++){//総獲得済SPからスキルを検索し、あればSPを加算する
					if(skill.get(k).getName().equals(targetSkillName) ){
						skill.get(k).calcSp(targetSp);
						break;
					}
				}
			}
		}
	}
	int getSpFromJob(String jobName,String skillName){//ジョブ名とスキル名が一致する最初の学習スキルから獲得済SPを返す
		int i=0;
		while(i<job.size() && !job.get(i).getName().equals(jobName) ){ 
			i++; 
		}
		// Returns 0 when none of the job's five slots has the skill.
		int value=0;
		for (int j=0;j<5;j++){
			if(job.get(i).getLearnSkill(j).getName().equals(skillName) ){
				value=job.get(i).getLearnSkill(j).getSp();
				break;
			}
		}
		
		return value;
	}
	int getSpFromJob(int learnSkillIndex,int jobIndex){
		//ジョブの中で学習スキルが設定されている添字番号と、ジョブの添字番号を指定すると、ジョブの中に設定されているSPを返す
		return job.get(jobIndex).getLearnSkill(learnSkillIndex).getSp();
	}
	
	int getSpFromSkill(String skillName){
		int value=0;
		for (int i=0;i<skill.size();i++){
			if(skill.get(i).getName().equals(skillName) ){
				value = skill.get(i).getSp();
				break;
			}
		}
		// Returns 0 for a skill name not in the list.
		return value;
	}
	
	
	
	void clear(){
		for(int i=0; i<job.size(); i++){
			job.get(i).clear();
		}
		
		calcSp();
	}
	
	String getSaveString(){
		String saveString="";
		for(int i=0; i<job.size(); i++){
			// Each job writes seven comma-terminated values: level, five slot SPs, then remaining
			// SP; the result ends with a comma.
			saveString+=Integer.toString(job.get(i).getLevel() )+",";
			for(int j=0; j<5; j++){
				saveString+=Integer.toString(job.get(i).getLearnSkill(j).getSp() )+",";
			}
			saveString+=Integer.toString(job.get(i).getRestSp() )+",";
		}
		return saveString;
	}
	
	void loadFromSaveData(String saveData){
		String array []=saveData.split(",",-1);
		if(array[0].equals("save") ){
			// Job values start at index 2, so index 1 is skipped. With n jobs written after "save"
			// and one more field, the trailing comma adds an empty element, giving 2+7n+1 elements
			// and (7n+1)/7 = n.
			int jobCount=(array.length-2)/7;
			for(int i=0; i<job.size(); i++){
				int level=1;
				int []sp={0,0,0,0,0};
				int restSp=0;
				// Jobs past the saved count are reset to level 1 with zero SP, not left unchanged.
				if(jobCount > i){//セーブデータにこのジョブの値が無い場合は以下の変数は初期値のままになる
					level=Integer.parseInt(array[2+i*7]);
					sp[0]=Integer.parseInt(array[2+i*7+1]);
					sp[1]=Integer.parseInt(array[2+i*7+2]);
					sp[2]=Integer.parseInt(array[2+i*7+3]);
					sp[3]=Integer.parseInt(array[2+i*7+4]);
					sp[4]=Integer.parseInt(array[2+i*7+5]);
					restSp=Integer.parseInt(array[2+i*7+6]);
				}
				job.get(i).setLevel(level);
				for(int j=0; j<5; j++){
					job.get(i).getLearnSkill(j).setSp(sp[j]);
				}
				job.get(i).setRestSp(restSp);
				// Job totals are recomputed after the raw values are set, then the per-skill
				// totals are rebuilt.
				job.get(i).calcTotalSp();
			}
			calcSp();
		}
	}

}

import javax.swing.JPanel;

// スキル詳細表示パネル(SkillTab.SkillDetailPanelEventが名前で技を引く)
class SkillDetailPanel extends JPanel {
}

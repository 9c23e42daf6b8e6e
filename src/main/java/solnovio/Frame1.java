/*
 * Builds a Swing window that simulates out-of-order instruction scheduling with reservation
 * stations. The user queues floating-point and load/store instructions, then steps a clock through
 * issue, execute and write-result phases. All simulator state lives in JTable cells as strings:
 * the fetch queue, the cycle each instruction reached each phase, the station rows and a producer
 * tag for each register, and emptiness is tested by comparing with "". Each step runs fetchSim,
 * exeSim and writeSim in that order for one cycle number, reaching stations through getStation and
 * setStation, which map a unit code and station number onto rows positioned by refreshSize.
 * Station tags such as "Add2" move from register status into Qj/Qk on issue and are cleared and
 * forwarded on write.
 */
package solnovio;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;

public class Frame1 extends JFrame {

  /**
   * Number of queued instructions; they occupy fetchT rows 1..fetchCount, with row 0 holding the
   * header.
   */
  int fetchCount=0;
  /**
   * Queue capacity; fetchT and fetchStatus have 13 rows, one header plus 12 instructions, so this
   * must stay one less than their row count.
   */
  int maxFetchQ=12;
  /**
   * Count of integer registers R0..R15 offered as load/store base registers.
   */
  int maxInt=16;
  /**
   * Count of floating registers F0..F31; registerStatus shows them in two halves of maxFloat/2
   * columns, so its 17 columns hold 16 registers plus the label column.
   */
  int maxFloat=32;
  
  /**
   * Execution latencies in cycles, copied from intervalDialog by refreshInterval; each becomes the
   * starting countdown in a station's Clock column.
   */
  int LDtime=1;
  int SDtime=1;
  int ADDFtime=2;
  int MULtime=10;
  int DIVtime=40;
  /**
   * Station counts per unit, copied from reservSizeDialog by refreshSize; they size the station
   * table and bound every station loop.
   */
  int ReservLD=2;
  int ReservSD=2;
  int ReservADD=3;
  int ReservMult=2;
  
  /**
   * First table row of each unit's stations and the last station row, computed by refreshSize;
   * station n of a unit lives at row position+n-1.
   */
  int positionLD;
  int positionADD;
  int positionMult;
  int positionSD;
  int totalLineRS;
  
 
  
  /**
   * Set to 1 once a step makes progress and back to 0 by resetReserv; while it is 1 the Remove
   * button does nothing.
   */
  int runOn=0;
  /**
   * Fetch-queue row held by each station, indexed by station row minus 1; 0 marks a station
   * holding no instruction.
   */
  int[] RSline;
  
  
  /**
   * Mnemonic and operand strings of the last instruction parsed by parseOP; fetchSim and
   * setRegStatus read them right after parsing.
   */
  String opcode;
  String oper1;
  String oper2;
  String oper3;
 
  JPanel contentPane;
  JLabel FetchLabel = new JLabel();
  JTabbedPane FetchTab = new JTabbedPane();
  JPanel LDSDPanel = new JPanel();
  JPanel FloatPanel = new JPanel();
  JPanel MainPanel = new JPanel();
  XYLayout xYLayout1 = new XYLayout();
  BorderLayout borderLayout1 = new BorderLayout();
  JLabel Status = new JLabel();
  XYLayout xYLayout2 = new XYLayout();
  XYLayout xYLayout3 = new XYLayout();
  ButtonGroup FloatingG=new ButtonGroup();
  JRadioButton AddR=new JRadioButton();
  JRadioButton SubR=new JRadioButton();
  JRadioButton MulR=new JRadioButton();
  JRadioButton DivR=new JRadioButton();
  JComboBox DestB=new JComboBox();
  JButton FloatFetch=new JButton();
  JComboBox Op1F=new JComboBox();
  JComboBox Op2F=new JComboBox();
  /**
   * Single-column instruction list; row 0 holds the "Instruction" header.
   */
  JTable fetchT=new JTable(13,1);
  JRadioButton LDR=new JRadioButton();
  JRadioButton SDR=new JRadioButton();
  ButtonGroup LDSDG=new ButtonGroup();
  JButton LDSDFetch=new JButton();
  JComboBox DestBLDSD=new JComboBox();
  JComboBox OpLDSD=new JComboBox();
  JTextField LDSDCount=new JTextField();
  /**
   * Per-instruction cycle numbers for Issue, ExeStart, ExeComplete and WriteResult, row-aligned
   * with fetchT.
   */
  JTable fetchStatus=new JTable(13,4);
  /**
   * Replaced by a table sized from the station counts when resetReserv runs during jbInit.
   */
  JTable Reserv=new JTable(19,9);
  JLabel ReservLabel=new JLabel();  
  /**
   * Rows 0 and 2 name registers, rows 1 and 3 hold the tag of the station that will write each
   * one; column 0 holds row labels.
   */
  JTable registerStatus=new JTable(4,17);
  JLabel RstatusLabel=new JLabel();  
  JLabel ClockLabel=new JLabel();
  JLabel ClockCycle=new JLabel();
  JToolBar toolbar=new JToolBar();
  JButton SimButton=new JButton();
  JButton stepButton=new JButton();
  JButton RemoveButton=new JButton();
  JButton resetButton=new JButton();
  JTextArea infoLabel=new JTextArea();
  JButton RestartB=new JButton();
  JButton ExamB1=new JButton();
  JButton ExamB2=new JButton();
  JButton intervalE=new JButton();
  About aboutProject=new About(this);
  intervalEdit intervalDialog=new intervalEdit(this);
  ReservSize reservSizeDialog=new ReservSize(this);
  JScrollPane ScrollPane=new JScrollPane();
  JButton StationE=new JButton();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JLabel jLabel5 = new JLabel();
  JLabel jLabel6 = new JLabel();
  JButton aboutBUTTON = new JButton();

    //Construct the frame
  public Frame1() {
    // Needed so window events reach processWindowEvent, which exits the program on close.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      // Any exception during setup is printed and swallowed, so the frame may show only part of
      // its layout.
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  //Component initialization
  private void jbInit() throws Exception  {
    contentPane = (JPanel) this.getContentPane();
    contentPane.setLayout(borderLayout1);
    this.getContentPane().setBackground(SystemColor.control);
    this.setContentPane(contentPane);
    this.setFont(new Font("SansSerif", Font.PLAIN, 12));
    this.setLocale(Locale.getDefault());
    this.setResizable(false);
    this.setSize(new Dimension(730, 700));
    this.setState(Frame.NORMAL);
    this.setTitle("Solnovio Algorithm Simulator");
    FetchLabel.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
    FetchLabel.setBorder(null);
    FetchLabel.setText("Fetch Queue");
    contentPane.setMinimumSize(new Dimension(600, 400));
    contentPane.setPreferredSize(new Dimension(600, 400));
    FetchTab.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
    FetchTab.setDoubleBuffered(false);
    MainPanel.setLayout(xYLayout1);
    Status.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 15));
    Status.setForeground(Color.red);
    Status.setText("Solnovio Algorithm Simulator");
    FloatPanel.setLayout(xYLayout2);
    LDSDPanel.setLayout(xYLayout3);
    AddR.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
    AddR.setSelected(true);
    AddR.setText("ADD.D");
    SubR.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
    SubR.setText("SUB.D");
    MulR.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
    MulR.setText("MUL.D");
    DivR.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
    DivR.setText("DIV.D");
    FloatFetch.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
    FloatFetch.setText("Fetch");
    FloatFetch.addActionListener(new Frame1_FloatFetch_actionAdapter(this));
    LDR.setText("L.D");
    LDR.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
    LDR.setSelected(true);
    SDR.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
    SDR.setText("S.D");
    LDSDFetch.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
    LDSDFetch.setText("Fetch");
    LDSDFetch.addActionListener(new Frame1_LDSDFetch_actionAdapter(this));
    Op1F.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
    Op1F.setActionCommand("comboBoxChanged");
    fetchT.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
    fetchStatus.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
    fetchStatus.setRowSelectionAllowed(false);
    Op2F.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
    DestB.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
    LDSDCount.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
    OpLDSD.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
    DestBLDSD.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
    ReservLabel.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
    ReservLabel.setBorder(null);
    ReservLabel.setText("Reservation Station");
    RstatusLabel.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
    RstatusLabel.setBorder(null);
    RstatusLabel.setText("Register Status");
    registerStatus.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
    registerStatus.setRowSelectionAllowed(false);
    ClockLabel.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
    ClockLabel.setText("Clock Cycles");
    ClockCycle.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 20));
    ClockCycle.setBorder(BorderFactory.createLoweredBevelBorder());
    ClockCycle.setText("0");
    SimButton.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
    SimButton.setText("Simulate");
    SimButton.addActionListener(new Frame1_SimButton_actionAdapter(this));
    stepButton.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
    stepButton.setText("   Step   ");
    stepButton.addActionListener(new Frame1_stepButton_actionAdapter(this));
    RemoveButton.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
    RemoveButton.setText("Remove");
    RemoveButton.addActionListener(new Frame1_RemoveButton_actionAdapter(this));
    resetButton.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
    resetButton.setText("   Reset   ");
    resetButton.addActionListener(new Frame1_resetButton_actionAdapter(this));
    infoLabel.setBackground(SystemColor.info);
    infoLabel.setFont(new java.awt.Font("SansSerif", Font.BOLD, 10));
    infoLabel.setEditable(false);
    infoLabel.setText("jTextArea1");
    RestartB.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
    RestartB.setToolTipText("");
    RestartB.setText("  Restart  ");
    RestartB.addActionListener(new Frame1_RestartB_actionAdapter(this));
    ExamB1.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
    ExamB1.setForeground(Color.black);
    ExamB1.setText(" Exam 1 ");
    ExamB1.addActionListener(new Frame1_ExamB1_actionAdapter(this));
    ExamB2.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
    ExamB2.setText(" Exam 2 ");
    ExamB2.addActionListener(new Frame1_ExamB2_actionAdapter(this));
    intervalE.setFont(new java.awt.Font("SansSerif", Font.BOLD, 10));
    intervalE.setText("interval Edit");
    intervalE.addActionListener(new Frame1_intervalE_actionAdapter(this));
    StationE.setFont(new java.awt.Font("SansSerif", Font.BOLD, 10));
    StationE.setText("Station Edit");
    StationE.addActionListener(new Frame1_StationE_actionAdapter(this));
    jLabel1.setFont(new java.awt.Font("SansSerif", Font.BOLD, 10));
    jLabel1.setText("Destination");
    jLabel2.setText("Operand 1");
    jLabel2.setFont(new java.awt.Font("SansSerif", Font.BOLD, 10));
    jLabel3.setFont(new java.awt.Font("SansSerif", Font.BOLD, 10));
    jLabel3.setText("Operand 2");
    jLabel4.setText("Destination");
    jLabel4.setFont(new java.awt.Font("SansSerif", Font.BOLD, 10));
    jLabel5.setText("Index");
    jLabel5.setFont(new java.awt.Font("SansSerif", Font.BOLD, 10));
    jLabel6.setText("Base");
    jLabel6.setFont(new java.awt.Font("SansSerif", Font.BOLD, 10));
    aboutBUTTON.setFont(new java.awt.Font("SansSerif", Font.BOLD, 10));
    aboutBUTTON.setText("About");
    aboutBUTTON.addActionListener(new Frame1_aboutBUTTON_actionAdapter(this));
    LDSDPanel.add(SDR, new XYConstraints(11, 42, 52, 23));
    LDSDPanel.add(LDR, new XYConstraints(11, 9, 52, -1));
    LDSDPanel.add(LDSDFetch, new XYConstraints(16, 149, 80, 31));
    LDSDPanel.add(DestBLDSD, new XYConstraints(117, 36, 107, -1));
    LDSDPanel.add(OpLDSD, new XYConstraints(158, 80, 66, -1));
    LDSDPanel.add(LDSDCount, new XYConstraints(109, 80, 39, 22));
    LDSDPanel.add(jLabel4, new XYConstraints(117, 15, 103, 19));
    LDSDPanel.add(jLabel5, new XYConstraints(110, 61, 34, 19));
    LDSDPanel.add(jLabel6, new XYConstraints(159, 61, 34, 19));
    FetchTab.add(LDSDPanel, "LD and SD");
    FetchTab.add(FloatPanel, "Floating Point");
    contentPane.add(Status, BorderLayout.SOUTH);
    contentPane.add(MainPanel, BorderLayout.CENTER);
    FloatPanel.add(SubR, new XYConstraints(11, 42, 57, 23));
    FloatPanel.add(AddR, new XYConstraints(11, 9, -1, -1));
    FloatPanel.add(MulR, new XYConstraints(11, 76, 57, 23));
    FloatPanel.add(DestB, new XYConstraints(117, 36, 107, -1));
    FloatPanel.add(Op1F, new XYConstraints(117, 80, 107, -1));
    FloatPanel.add(Op2F, new XYConstraints(117, 124, 107, -1));
    FloatPanel.add(DivR, new XYConstraints(11, 109, 57, 23));
    FloatPanel.add(FloatFetch, new XYConstraints(16, 149, 80, 31));
    FloatPanel.add(jLabel1, new XYConstraints(117, 15, 103, 19));
    FloatPanel.add(jLabel2, new XYConstraints(117, 60, 103, 19));
    FloatPanel.add(jLabel3, new XYConstraints(117, 106, 103, 19));
    MainPanel.add(ScrollPane, new XYConstraints(17, 298, 420, 195));
    MainPanel.add(registerStatus, new XYConstraints(15, 527, 688, -1));
    MainPanel.add(RstatusLabel, new XYConstraints(19, 501, 81, 18));
    MainPanel.add(infoLabel, new XYConstraints(453, 133, 239, 107));
    MainPanel.add(ClockLabel, new XYConstraints(499, 49, 74, 26));
    MainPanel.add(ClockCycle, new XYConstraints(514, 86, 40, 33));
    MainPanel.add(fetchStatus, new XYConstraints(153, 50, 283, -1));
    MainPanel.add(fetchT, new XYConstraints(14, 50, 135, -1));
    FloatingG.add(AddR);
    FloatingG.add(SubR);
    FloatingG.add(MulR);
    FloatingG.add(DivR);
    LDSDG.add(LDR);
    LDSDG.add(SDR);
	clearSelect();
    MainPanel.add(ReservLabel, new XYConstraints(17, 269, 105, 24));
    MainPanel.add(FetchLabel, new XYConstraints(17, 19, 77, 23));
    MainPanel.add(FetchTab, new XYConstraints(450, 262, 251, 216));
    contentPane.add(toolbar, BorderLayout.NORTH);    
    toolbar.add(SimButton,null);
    toolbar.add(stepButton,null);
    toolbar.addSeparator();
    toolbar.add(RemoveButton, null);
    toolbar.add(resetButton, null);
    toolbar.add(RestartB, null);
    toolbar.addSeparator();
    toolbar.add(ExamB1,null);
    toolbar.add(ExamB2,null);
    toolbar.addSeparator();
    toolbar.add(intervalE, null);
    toolbar.add(StationE, null);
    toolbar.add(aboutBUTTON,null);
    toolbar.addSeparator();
    
    
    // Order matters: refreshSize computes the station positions and totalLineRS that resetReserv
    // uses to size and label the station table.
    refreshSize();
    
    resetReserv();
    

    resetFetch();
    // Copies the dialog's latencies before intervalINFO prints them.
    refreshInterval();
    intervalINFO();
    
    // Fills each register combo with F0..F31; DestBLDSD lists floating registers too, as loads and
    // stores move F registers.
    for(int i=0;i<maxFloat;i++) {
    	String L=new String("F");
    	L=new String(L.concat(String.valueOf(i)));
    	DestB.addItem(L);
    	Op1F.addItem(L);
    	Op2F.addItem(L);
    	DestBLDSD.addItem(L);
    }
    for(int i=0;i<maxInt;i++) {
    	String L=new String("R");
    	L=new String(L.concat(String.valueOf(i)));
    	OpLDSD.addItem(L);
    }
    
    // The About dialog opens once setup has finished.
    aboutProject.setVisible(true);
}

  protected void processWindowEvent(WindowEvent e) {
    super.processWindowEvent(e);
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      System.exit(0);
    }
  }

  void FloatFetch_actionPerformed(ActionEvent e) {

		// A full queue ignores the click.
		if(fetchCount==maxFetchQ) return;
	
		// decodeRF strips the leading letter, so "F12" yields 12.
		int dest=decodeRF(DestB.getSelectedItem().toString());
		int o1=decodeRF(Op1F.getSelectedItem().toString());
		int o2=decodeRF(Op2F.getSelectedItem().toString());
		
		// Rejects the instruction when any two of the three register numbers are consecutive, e.g.
		// destination F4 with an operand F5; equal numbers are accepted.
		if(o1==dest+1) return;
		if(o2==dest+1) return;
		if(dest==o1+1) return;
		if(o2==o1+1) return;
		if(dest==o2+1) return;
		if(o1==o2+1) return;
		
	    String op=new String(DestB.getSelectedItem().toString());	
	    String Code=new String();
		
	    // Builds text such as "ADD.D  F0,F2,F4"; the double space after the mnemonic is absorbed
	    // later by parseOP's trimming.
	    op=new String( op.concat(",").concat(Op1F.getSelectedItem().toString()).concat(",").concat(Op2F.getSelectedItem().toString()) );

		if(AddR.isSelected()) Code=new String("ADD.D  ");
		else if(SubR.isSelected()) Code=new String("SUB.D  ");
		else if(MulR.isSelected()) Code=new String("MUL.D  ");
		else if(DivR.isSelected()) Code=new String("DIV.D  ");
		
		Code=new String(Code.concat(op));
		
		// The new instruction goes below the last one, at row fetchCount+1, and its status row is
		// blanked so cycles from an earlier run don't show.
		fetchT.setValueAt(Code, fetchCount+1, 0);
		for(int kk=0;kk<4;kk++) 
			fetchStatus.setValueAt("",fetchCount+1,kk);
		fetchCount++;
		clearSelect();
	}

	void LDSDFetch_actionPerformed(ActionEvent e) {

		if(fetchCount==maxFetchQ) return;
		
		// Integer.decode throws NumberFormatException on an empty or non-numeric offset, which
		// aborts the handler before anything is queued; it also reads a 0x prefix as hex and a
		// leading 0 as octal.
		int LDSDNum=Integer.decode(LDSDCount.getText());
		
	    String op=new String(DestBLDSD.getSelectedItem().toString());	
	    String Code=new String();
		
	    // Builds text such as "L.D  F6,34(R2)": the F register, then the offset and the base
	    // register in parentheses.
	    op=new String( op.concat(",").concat(String.valueOf(LDSDNum)).concat("(").concat(OpLDSD.getSelectedItem().toString()).concat(")") );

		if(LDR.isSelected()) Code=new String("L.D  ");
		else if(SDR.isSelected()) Code=new String("S.D  ");
		
		Code=new String(Code.concat(op));
		
		fetchT.setValueAt(Code, fetchCount+1, 0);
		for(int kk=0;kk<4;kk++) 
			fetchStatus.setValueAt("",fetchCount+1,kk);
		fetchCount++;
		clearSelect();
		

		
	}
	
	/**
	 * Must run after the interval dialog closes for edited latencies to apply; stations already
	 * issued keep the countdown they started with.
	 */
	void refreshInterval() {
		LDtime=intervalDialog.LDtime;
		SDtime=intervalDialog.SDtime;
		ADDFtime=intervalDialog.ADDFtime;
		MULtime=intervalDialog.MULtime;
		DIVtime=intervalDialog.DIVtime;
		
	}

	/**
	 * Called after table edits so no highlighted cell lingers; RemoveButton reads selections
	 * before it calls this.
	 */
	void clearSelect() {
		fetchT.clearSelection();
		fetchStatus.clearSelection();
		Reserv.clearSelection();
		registerStatus.clearSelection();
	}
	
	
	/**
	 * Accepts both the dotted mnemonics written to the queue and the longer station code names.
	 */
	boolean isLDSD (String op) {
		if((op.equals("L.D"))||(op.equals("S.D"))) return true;
		else if((op.equals("LOAD"))||(op.equals("STORE"))) return true;
		else return false;
	}
	
	boolean isFloatC(String op) {
		if((op.equals("ADD.D"))||(op.equals("SUB.D"))||(op.equals("MUL.D"))||(op.equals("DIV.D"))) return true;
		else if((op.equals("ADD"))||(op.equals("SUB"))||(op.equals("MUL"))||(op.equals("DIV"))) return true;
		else return false;
	}
	

	
	

	/**
	 * Clears every row including the header, then rewrites the header; fetchStatus is cleared by
	 * resetReserv instead.
	 */
	void resetFetch() {
		for(int i=0;i<=maxFetchQ;i++) {
			fetchT.setValueAt("",i,0);
		}
		fetchCount=0;
		fetchT.setValueAt("Instruction",0,0);
	    clearSelect();

	}
	/**
	 * Builds the info panel from the current latency fields, so refreshInterval must run first to
	 * show edited values.
	 */
	void intervalINFO() {
		String	infoText=new String("             INTERVAL TIME\n\n");
		infoText=infoText.concat("             L.D is ").concat(String.valueOf(LDtime)).concat("\n");
		infoText=infoText.concat("             S.D is ").concat(String.valueOf(SDtime)).concat("\n");
		infoText=infoText.concat("             ADD.D and SUB.D is ").concat(String.valueOf(ADDFtime)).concat("\n");
		infoText=infoText.concat("             MUL.D is ").concat(String.valueOf(MULtime)).concat("\n");
		infoText=infoText.concat("             DIV.D is ").concat(String.valueOf(DIVtime)).concat("\n");
		infoLabel.setText(infoText);
}
	
	/**
	 * Builds a fresh station table and sets every simulation cell to an empty string; cells must
	 * not be null because the unit methods test them with equals("").
	 */
	void resetReserv() {
		// One header row plus totalLineRS station rows.
		Reserv=new JTable(totalLineRS+1,9);
		Reserv.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 10));
		Reserv.setAutoCreateColumnsFromModel(false);
		Reserv.setRowSelectionAllowed(false);
		Reserv.setTableHeader(null);
		// The viewport shows the new table in place of the previous one.
		ScrollPane.getViewport().add(Reserv, null);
		
    	RSline=new int[totalLineRS];
    	for(int i=0;i<totalLineRS;i++)
    		RSline[i]=0;
		
		for(int i=0; i<=maxFetchQ; i++) {
			for(int j=0;j<4;j++)
			fetchStatus.setValueAt("", i, j);
		}
		
		for(int i=0; i<totalLineRS+1; i++) {
			for(int j=0;j<9;j++)
			Reserv.setValueAt("", i, j);
		}
		
		// Columns 0..maxFloat/2, that is the label column plus 16 register columns.
		for(int i=0; i<4; i++) {
			for(int j=0;j<=maxFloat/2;j++)				
				registerStatus.setValueAt("", i, j);
		}		
		// registers F0..F15 use rows 0/1, F16..F31 use rows 2/3
		for(int i=0;i<maxFloat;i++) {
			String L=new String("F");
			L=new String(L.concat(String.valueOf(i)));
			// Example: F20 gives k=4 and j=2, so its name lands in row 2, column 5.
			int k=i; int j=0;
			if(k>=maxFloat/2) {
				k-=maxFloat/2;
				j=2;
			}
			registerStatus.setValueAt(L,j, k+1);
		}
		
		// The clock shows 0 so the next step is cycle 1, and Remove becomes usable again.
		runOn=0;
	    ClockCycle.setText("0");
		
    	Reserv.setValueAt("name", 0, 0);
    	Reserv.setValueAt("Busy", 0, 1);
    	Reserv.setValueAt("Op", 0, 2);
    	Reserv.setValueAt("Vj", 0, 3);
    	Reserv.setValueAt("Vk", 0, 4);
    	Reserv.setValueAt("Qj", 0, 5);
    	Reserv.setValueAt("Qk", 0, 6);
    	Reserv.setValueAt("A", 0, 7);
    	Reserv.setValueAt("Clock", 0, 8);

    	// These names are the tags passed around during simulation; setRegStatus builds the same
    	// "Load", "Add" and "Mult" prefixes, so both must agree for write-back to find the
    	// stations waiting on a result.
    	for(int i=0; i<ReservLD;i++) Reserv.setValueAt("Load".concat(String.valueOf(i+1)), positionLD+i, 0);
    	for(int i=0; i<ReservADD;i++) Reserv.setValueAt("Add".concat(String.valueOf(i+1)), positionADD+i, 0);
    	for(int i=0; i<ReservMult;i++) Reserv.setValueAt("Mult".concat(String.valueOf(i+1)), positionMult+i, 0);
    	for(int i=0; i<ReservSD;i++) Reserv.setValueAt("Store".concat(String.valueOf(i+1)), positionSD+i, 0);
    	
		registerStatus.setValueAt("Field",0, 0);
		registerStatus.setValueAt("Qi",1, 0);
		registerStatus.setValueAt("Field",2, 0);
		registerStatus.setValueAt("Qi",3, 0);	
		
		fetchStatus.setValueAt("Issue", 0, 0);
		fetchStatus.setValueAt("ExeStart", 0, 1);
		fetchStatus.setValueAt("ExeComplete", 0, 2);
		fetchStatus.setValueAt("WriteResult", 0, 3);
		
	    clearSelect();

	}

	/**
	 * Store stations have one register operand, so only Qj is checked; a match moves the
	 * producer's tag in parentheses into Vj, e.g. "(Load1)".
	 */
	void forwardingSD(String line) {
		for(int i=1; i<=ReservSD;i++) {
			if(getStation("STORE",i,"qj").equals(line)) {
				setStation("STORE",i,"","qj");
				setStation("STORE",i,"(".concat(line).concat(")"),"vj");
			}
		}
	}
	
	/**
	 * Both source fields are checked because one producer may feed both operands, e.g. MUL.D
	 * F4,F0,F0 waiting on a single load.
	 */
	void forwardingADD(String line) {
		for(int i=1; i<=ReservADD;i++) {
			if(getStation("ADD",i,"qj").equals(line)) {
				setStation("ADD",i,"","qj");
				setStation("ADD",i,"(".concat(line).concat(")"),"vj");
			}
			if(getStation("ADD",i,"qk").equals(line)) {
				setStation("ADD",i,"","qk");
				setStation("ADD",i,"(".concat(line).concat(")"),"vk");
			}
		}
	}
	
	void forwardingMUL(String line) {
		for(int i=1; i<=ReservMult;i++) {
			if(getStation("MUL",i,"qj").equals(line)) {
				setStation("MUL",i,"","qj");
				setStation("MUL",i,"(".concat(line).concat(")"),"vj");
			}
			if(getStation("MUL",i,"qk").equals(line)) {
				setStation("MUL",i,"","qk");
				setStation("MUL",i,"(".concat(line).concat(")"),"vk");
			}
		}
	}
	
	/**
	 * Passes a finished station's tag to the store, add and mult stations; load stations hold no
	 * register operands and are not scanned.
	 */
	void forwarding(String line) {
		forwardingSD(line);
		forwardingADD(line);
		forwardingMUL(line);
	}

	
	///////////////////////////////////////////
	boolean parseOP(String Oper) {
		// Splits off the mnemonic at the first space and the operands at commas, trimming each
		// piece into the shared fields. For "ADD.D  F0,F2,F4", code[1] is " F0,F2,F4", giving
		// oper1 F0, oper2 F2 and oper3 F4; for "L.D  F6,34(R2)" oper2 is "34(R2)". Unknown
		// mnemonics return false, and text with no space has no code[1], so indexing it throws.
		Oper.trim();
		String[] code=Oper.split(" ",2);
		code[0].trim();
		code[1].trim();
		if(isFloatC(code[0])) {
			String []opercode=code[1].split(",",3);
			oper1=opercode[0].trim();
			oper2=opercode[1].trim();
			oper3=opercode[2].trim();
			opcode=code[0].trim();
			return true;
		}
		else if(isLDSD(code[0])) {
			String []opercode=code[1].split(",",2);
			oper1=opercode[0].trim();
			oper2=opercode[1].trim();
			opcode=code[0].trim();
			return true;
		}
		else return false;	
	}
	
	/**
	 * Drops the first character and parses the rest, so "F12" gives 12 and "R3" gives 3; a
	 * non-numeric tail throws NumberFormatException.
	 */
	int decodeRF(String oper) {
		String n=oper.substring(1);
		return Integer.parseInt(n);
	}
	
	
	/**
	 * Returns the 1-based number of the first add station whose Busy cell is empty, or 0 when
	 * every add station is busy; the three methods below apply the same rule to their units.
	 */
	int findStationAdd() {
		int result=0;
		for(int i=1; i<=ReservADD;i++)
		if(Reserv.getValueAt(i+positionADD-1, 1).equals("")) {
			result=i;
			break;
		}
		return result;
	}
	
	int findStationMul() {
		int result=0;
		for(int i=1; i<=ReservMult;i++)
			if(Reserv.getValueAt(i+positionMult-1, 1).equals("")) {
				result=i;
				break;
			}
		return result;
	}
	
	int findStationLoad() {
		int result=0;
		for(int i=1; i<=ReservLD;i++)
			if(Reserv.getValueAt(i+positionLD-1, 1).equals("")) {
				result=i;
				break;
			}
		return result;
	}
	
	int findStationStore() {
		int result=0;
		for(int i=1; i<=ReservSD;i++)
			if(Reserv.getValueAt(i+positionSD-1, 1).equals("")) {
				result=i;
				break;
			}
		return result;
	}
	
	int findStation(String station) {
		// SUB shares the add stations and DIV shares the mult stations; an unknown code yields 0,
		// which fetchSim treats as no free station.
		if((station.equals("ADD"))||(station.equals("SUB"))) return findStationAdd();
		if((station.equals("MUL"))||(station.equals("DIV"))) return findStationMul();
		if(station.equals("LOAD")) return findStationLoad();
		if(station.equals("STORE")) return findStationStore();
		return 0;
	}
	
	/**
	 * Example: register 20 maps to row 3, column 5; the result is the producing station's tag, or
	 * "" when no station is due to write the register.
	 */
	String getRegStatus(int reg) {
		int k=reg; int j=1;
		if(k>=maxFloat/2){
			k-=maxFloat/2;
			j=3;
		}
		if(registerStatus.getValueAt(j, k+1).equals("")) 
			return "";
		else return registerStatus.getValueAt(j, k+1).toString();
	}
	
	
	void clearRegStatus(String line) {
		// Starting i at 1 makes i itself the column: i=1..16 checks row 1 columns 1..16 (F0..F15),
		// i=17..32 checks row 3 columns 1..16 (F16..F31). Only entries naming this station are
		// cleared, so a register claimed by a later producer keeps that producer's tag.
		for(int i=1; i<=maxFloat;i++){
			int k=i; int j=1;
			if(k>maxFloat/2){
				k-=maxFloat/2;
				j=3;
			}
		if(registerStatus.getValueAt(j, k).equals(line))
				registerStatus.setValueAt("",j,k);
		}
	}
	
	/**
	 * Maps a unit code and 1-based station number to a row, and a field name to a column: name 0,
	 * busy 1, op 2, vj 3, vk 4, qj 5, qk 6, a 7, clock 8. With the default sizes, ("SUB",2,"qk")
	 * reads row 4, column 6. The "line" field comes from RSline instead of the table.
	 */
	String getStation(String code,int rs,String field) {
		int indexRS=0;
		int indexField=0;
		if((code.equals("ADD"))||(code.equals("SUB"))) 
			indexRS=rs+positionADD-1;
		else if((code.equals("MUL"))||(code.equals("DIV"))) 
			indexRS=rs+positionMult-1;
		else if(code.equals("LOAD")) 
			indexRS=rs+positionLD-1;
		else if(code.equals("STORE")) 
			indexRS=rs+positionSD-1;
		
		if(field.equals("vj")) indexField=3;
		else if(field.equals("vk")) indexField=4;
		else if(field.equals("qj")) indexField=5;
		else if(field.equals("qk")) indexField=6;
		else if(field.equals("a")) indexField=7;
		else if(field.equals("clock")) indexField=8;
		else if(field.equals("busy")) indexField=1;
		else if(field.equals("op")) indexField=2;
		else if(field.equals("name")) indexField=0;
		else if(field.equals("line")) return String.valueOf(RSline[indexRS-1]);
		
		return Reserv.getValueAt(indexRS, indexField).toString();
	
	}
	
	/**
	 * Write counterpart of getStation; for "line" the value is parsed into RSline, so it must be
	 * numeric.
	 */
	void setStation(String code,int rs,String oper,String field) {
		int indexRS=0;
		int indexField=0;
		if((code.equals("ADD"))||(code.equals("SUB"))) 
			indexRS=rs+positionADD-1;
		else if((code.equals("MUL"))||(code.equals("DIV"))) 
			indexRS=rs+positionMult-1;
		else if(code.equals("LOAD")) 
			indexRS=rs+positionLD-1;
		else if(code.equals("STORE")) 
			indexRS=rs+positionSD-1;
		
		if(field.equals("vj")) indexField=3;
		else if(field.equals("vk")) indexField=4;
		else if(field.equals("qj")) indexField=5;
		else if(field.equals("qk")) indexField=6;
		else if(field.equals("a")) indexField=7;
		else if(field.equals("clock")) indexField=8;
		else if(field.equals("busy")) indexField=1;
		else if(field.equals("op")) indexField=2;
		else if(field.equals("name")) indexField=0;
		else if(field.equals("line")) {	
			RSline[indexRS-1]=Integer.parseInt(oper);
			return;	
		}
		
		Reserv.setValueAt(oper, indexRS, indexField);
	
	}
	
	
	/**
	 * Writes the tag of the station that will produce register op1, e.g. "Mult2", into the Qi row.
	 * code must be ADD, SUB, MUL, DIV or LOAD, the only codes that get a tag text; the guard reads
	 * the shared opcode field, so parseOP must run first.
	 */
	void setRegStatus(int op1,String code,int rs) {
		int k=op1; int j=1;
		if(k>=maxFloat/2){
			k-=maxFloat/2;
			j=3;
		}
		if(isFloatC(opcode)||isLDSD(opcode)) {
			String text=null;
			if((!code.equals("ADD"))&&(!code.equals("SUB"))) {
				if((code.equals("MUL"))||(code.equals("DIV")))
					text=new String("Mult");	
				else {
					if(code.equals("LOAD"))
						text=new String("Load");			
				}
			}
			else text=new String("Add");
			text=new String(text.concat(String.valueOf(rs)));
			
			registerStatus.setValueAt(text, j, k+1);
		}

	}
	
////////////////////////////////////////////
	boolean fetchSim(int clk) {
		
		// Issues at most one instruction per cycle: the first queued row whose Issue cell is still
		// empty.
		if (fetchCount==0) return false;

		
	for(int i=1; i<=fetchCount; i++) {
		if(fetchStatus.getValueAt(i, 0).equals("")) {
        	String fetchST=new String(fetchT.getValueAt(i, 0).toString());
    		// A row with an unknown mnemonic stops issue and reports no progress for this phase.
    		if(parseOP(fetchST)==false) return false;
    		if(isFloatC(opcode)==true){
    			String code=null;
    			int op1=decodeRF(oper1);
    			int op2=decodeRF(oper2);
    			int op3=decodeRF(oper3);
    			if(opcode.equals("ADD.D")) code=new String("ADD");
    			else if(opcode.equals("SUB.D")) code=new String("SUB");
    			else if(opcode.equals("MUL.D")) code=new String("MUL");
    			else if(opcode.equals("DIV.D")) code=new String("DIV");
    			int rs=findStation(code);
    			// No free station: the instruction stalls, but returning true keeps a Simulate run
    			// going so later cycles can retry.
    			if(rs==0) return true;
    			// Sources are read before setRegStatus overwrites the destination's tag, so ADD.D
    			// F6,F8,F6 waits on the earlier producer of F6, not on itself. A pending source
    			// puts the producer's tag in Qj/Qk; a ready one puts the register name in Vj/Vk.
    			if(!(getRegStatus(op2).equals(""))) setStation(code,rs,getRegStatus(op2),"qj");
    			else setStation(code,rs,oper2,"vj");
    			if(!(getRegStatus(op3).equals(""))) setStation(code,rs,getRegStatus(op3),"qk");
    			else  setStation(code,rs,oper3,"vk");
    			setStation(code,rs,"yes","busy");
    			setStation(code,rs,code,"op");
    			// The countdown starts at the unit latency, e.g. 10 for MUL.D with the default
    			// intervals.
    			if((opcode.equals("ADD.D"))||(opcode.equals("SUB.D")))
    			    setStation(code,rs,String.valueOf(ADDFtime),"clock");
    			else if(opcode.equals("MUL.D"))
    			    setStation(code,rs,String.valueOf(MULtime),"clock");
    			else if(opcode.equals("DIV.D"))
    			    setStation(code,rs,String.valueOf(DIVtime),"clock");
    			setRegStatus(op1,code,rs);
    			// Records the queue row so the execute and write phases can stamp this
    			// instruction's status cells.
    			setStation(code,rs,String.valueOf(i),"line");
    		}
        	else if(isLDSD(opcode)==true){
        		String code=null;
    			int op1=decodeRF(oper1);
        		if(opcode.equals("L.D")) code=new String("LOAD");
        		else if(opcode.equals("S.D")) code=new String("STORE");
        		int rs=findStation(code);
        		if(rs==0) return true;
        		setStation(code,rs,"yes","busy");
        		setStation(code,rs,code,"op");
        		// The address field keeps the offset and base text, e.g. "34(R2)".
        		setStation(code,rs,oper2,"a");
    			if(opcode.equals("L.D")) {
    			    setRegStatus(op1,code,rs);
    			    setStation(code,rs,String.valueOf(LDtime),"clock");
    			}
    			else if(opcode.equals("S.D")){
        			// For S.D the first operand is the register being stored, so it is the one
        			// that may wait on a producer.
        			if(!(getRegStatus(op1).equals(""))) setStation(code,rs,getRegStatus(op1),"qj");
        			else  setStation(code,rs,oper1,"vj");
    			    setStation(code,rs,String.valueOf(SDtime),"clock");
    			}
    			setStation(code,rs,String.valueOf(i),"line");		
        	}
 // instruction issued in this cycle
        	fetchStatus.setValueAt(String.valueOf(clk), i, 0);
			return true;
		} 		
	}
	// Every queued row has already issued.
	return false;	
}	
/////////////////////
//       EXE  

  boolean  exeMUL(int clk) {
	  	// For each busy mult station with both operands ready, starts or continues its countdown;
	  	// an instruction issued this same cycle is skipped, since fetchSim runs first in step and
	  	// has just stamped clk. Example: MUL.D issued in cycle 3 with latency 10 starts in cycle
	  	// 4, reaches 0 and records ExeComplete in cycle 13, turns to "W" in cycle 14 and is
	  	// written that cycle. A latency of 0 goes straight to "W" with no ExeComplete stamp.
	  	boolean result=false;
	  	int lineN=0;
		for(int i=1; i<=ReservMult; i++) {
			if(getStation("MUL",i,"busy").equals("yes"))
				if((getStation("MUL",i,"qj").equals(""))&&(getStation("MUL",i,"qk").equals(""))) {
					String line=getStation("MUL",i,"line");
					lineN=Integer.parseInt(line);
    	        	if (Integer.parseInt(fetchStatus.getValueAt(lineN, 0).toString())!=clk)
    	        	{
    					// ExeStart is stamped only on the first execute cycle, so later cycles
    					// keep the original start.
    					if(fetchStatus.getValueAt(lineN, 1).equals("")) 
    						fetchStatus.setValueAt(String.valueOf(clk), lineN, 1);
    				line=getStation("MUL",i,"clock");
    	        	if(!line.equals("W")) {	
    					int ClockR=Integer.parseInt(line);
    					if(ClockR==0) setStation("MUL",i,"W","clock");
    					else {
    					if(--ClockR == 0) fetchStatus.setValueAt(String.valueOf(clk), lineN, 2);
    					setStation("MUL",i,String.valueOf(ClockR),"clock");
    					}
    					// Progress counts only while the countdown runs or turns to "W"; waiting
    					// stations and stations already at "W" add nothing.
    					result=true;
   					}
    	        	}
				}	
		}	
  		return result ;
  }
  
  /**
   * Same countdown as exeMUL, applied to the add stations.
   */
  boolean  exeADD(int clk) {
	  	boolean result=false;
	  	int lineN=0;
		for(int i=1; i<=ReservADD; i++) {
			if(getStation("ADD",i,"busy").equals("yes"))
				if((getStation("ADD",i,"qj").equals(""))&&(getStation("ADD",i,"qk").equals(""))) {
					String line=getStation("ADD",i,"line");
					lineN=Integer.parseInt(line);
    	        	if (Integer.parseInt(fetchStatus.getValueAt(lineN, 0).toString())!=clk)
    	        	{
    					if(fetchStatus.getValueAt(lineN, 1).equals("")) 
    						fetchStatus.setValueAt(String.valueOf(clk), lineN, 1);
    				line=getStation("ADD",i,"clock");
    	        	if(!line.equals("W")) {	
    					int ClockR=Integer.parseInt(line);
    					if(ClockR==0) setStation("ADD",i,"W","clock");
    					else {
    					if(--ClockR == 0) fetchStatus.setValueAt(String.valueOf(clk), lineN, 2);
    					setStation("ADD",i,String.valueOf(ClockR),"clock");
    					}
    					result=true;
   					}
    	        	}
				}	
		}	
  		return result ;
  }
  
  /**
   * Store stations need only Qj clear, since their single register operand is the value being
   * stored.
   */
  boolean  exeSD(int clk) {
	  	boolean result=false;
	  	int lineN=0;
		for(int i=1; i<=ReservSD; i++) {
			if(getStation("STORE",i,"busy").equals("yes"))
				if(getStation("STORE",i,"qj").equals("")){
					String line=getStation("STORE",i,"line");
					lineN=Integer.parseInt(line);
    	        	if (Integer.parseInt(fetchStatus.getValueAt(lineN, 0).toString())!=clk)
    	        	{
    					if(fetchStatus.getValueAt(lineN, 1).equals("")) 
    						fetchStatus.setValueAt(String.valueOf(clk), lineN, 1);
    				line=getStation("STORE",i,"clock");
    	        	if(!line.equals("W")) {	
    					int ClockR=Integer.parseInt(line);
    					if(ClockR==0) setStation("STORE",i,"W","clock");
    					else {
    					if(--ClockR == 0) fetchStatus.setValueAt(String.valueOf(clk), lineN, 2);
    					setStation("STORE",i,String.valueOf(ClockR),"clock");
    					}
    					result=true;
   					}
    	        	}
				}	
		}	
  		return result ;
  }
  
	/**
	 * Loads have no register operands, so each starts the cycle after it issues with no operand
	 * check.
	 */
	boolean exeLD(int clk) {
	  	boolean result=false;
	  	int lineN=0;
		for(int i=1; i<=ReservLD; i++) {
			if(getStation("LOAD",i,"busy").equals("yes"))
			{
				String line=getStation("LOAD",i,"line");
				lineN=Integer.parseInt(line);
				if (Integer.parseInt(fetchStatus.getValueAt(lineN, 0).toString())!=clk)
				{
				if(fetchStatus.getValueAt(lineN, 1).equals("")) 
					fetchStatus.setValueAt(String.valueOf(clk), lineN, 1);

				line=getStation("LOAD",i,"clock");
				if(!line.equals("W")) {	
				int ClockR=Integer.parseInt(line);
				if(ClockR==0) setStation("LOAD",i,"W","clock");
				else {
				if(--ClockR == 0) fetchStatus.setValueAt(String.valueOf(clk), lineN, 2);
				setStation("LOAD",i,String.valueOf(ClockR),"clock");
				}
				result=true;
				}
		  		}
			}	
		}
  		return result ;
	}
	
	boolean exeSim(int clk) {
		// The non-short-circuit | runs all four units every cycle; with || a true from the loads
		// would skip the other units.
		return exeLD(clk)|exeSD(clk)|exeADD(clk)|exeMUL(clk);
	}
	
	
/////////////////////          
//     WRITE
	
	boolean writeSD(int clk) {
		boolean result=false;


		
		for(int i=1; i<=ReservSD; i++){
			String statusW=getStation("STORE",i,"clock");
			if(statusW.equals("W")){
				String line=getStation("STORE",i,"line");
				int lineN=Integer.parseInt(line);
				
				fetchStatus.setValueAt(String.valueOf(clk), lineN, 3);
				
				setStation("STORE",i,"","busy");
				setStation("STORE",i,"","op");
				setStation("STORE",i,"","vj");
				setStation("STORE",i,"","vk");
				setStation("STORE",i,"","qj");
				setStation("STORE",i,"","qk");
				setStation("STORE",i,"","a");
				setStation("STORE",i,"","clock");
				setStation("STORE",i,"0","line");
				
			}
		}
		// result is never set, so each write method returns false and progress is judged by fetch
		// and execute; the cycle that turns a station to "W" already reports true from exeSim.
		return result;
	}
	
	boolean writeLD(int clk) {
		boolean result=false;


		
		for(int i=1; i<=ReservLD; i++){
			String statusW=getStation("LOAD",i,"clock");
			if(statusW.equals("W")){
				String line=getStation("LOAD",i,"line");
				int lineN=Integer.parseInt(line);
				
				fetchStatus.setValueAt(String.valueOf(clk), lineN, 3);
				// The name column is not cleared below, and its tag stays in line for forwarding
				// after the station is freed.
				line=getStation("LOAD",i,"name");
				clearRegStatus(line);
				
				setStation("LOAD",i,"","busy");
				setStation("LOAD",i,"","op");
				setStation("LOAD",i,"","vj");
				setStation("LOAD",i,"","vk");
				setStation("LOAD",i,"","qj");
				setStation("LOAD",i,"","qk");
				setStation("LOAD",i,"","a");
				setStation("LOAD",i,"","clock");
				setStation("LOAD",i,"0","line");
				// Stations woken here start executing no earlier than next cycle, because exeSim
				// runs before writeSim within step.
				forwarding(line);
				
			}
		}
		return result;
	}
	
	boolean writeADD(int clk) {
		boolean result=false;


		
		for(int i=1; i<=ReservADD; i++){
			String statusW=getStation("ADD",i,"clock");
			if(statusW.equals("W")){
				String line=getStation("ADD",i,"line");
				int lineN=Integer.parseInt(line);
				
				fetchStatus.setValueAt(String.valueOf(clk), lineN, 3);
				
				
				line=getStation("ADD",i,"name");
				clearRegStatus(line);
				
				setStation("ADD",i,"","busy");
				setStation("ADD",i,"","op");
				setStation("ADD",i,"","vj");
				setStation("ADD",i,"","vk");
				setStation("ADD",i,"","qj");
				setStation("ADD",i,"","qk");
				setStation("ADD",i,"","a");
				setStation("ADD",i,"","clock");
				setStation("ADD",i,"0","line");
				
				forwarding(line);
			}
		}
		return result;
	}
	
	boolean writeMUL(int clk) {
		boolean result=false;
		
		for(int i=1; i<=ReservMult; i++){
			String statusW=getStation("MUL",i,"clock");
			if(statusW.equals("W"))
			{
				String line=getStation("MUL",i,"line");
				int lineN=Integer.parseInt(line);
				
				fetchStatus.setValueAt(String.valueOf(clk), lineN, 3);
				
				line=getStation("MUL",i,"name");
				clearRegStatus(line);
				
				setStation("MUL",i,"","busy");
				setStation("MUL",i,"","op");
				setStation("MUL",i,"","vj");
				setStation("MUL",i,"","vk");
				setStation("MUL",i,"","qj");
				setStation("MUL",i,"","qk");
				setStation("MUL",i,"","a");
				setStation("MUL",i,"","clock");
				setStation("MUL",i,"0","line");
				forwarding(line);
			}
		}
		return result;
	}

	boolean writeSim(int clk) {
		return writeLD(clk)|writeSD(clk)|writeADD(clk)|writeMUL(clk);
	}
	
	
	
	/**
	 * The clock label is the only place the current cycle is kept, so it is parsed back each step.
	 */
	boolean step() {
		int clk=Integer.parseInt(ClockCycle.getText());
		clk++;
	    clearSelect();

	
	// The | operator runs all three phases in order: issue, then execute, then write. The label
	// and runOn change only when some phase reports progress, so a cycle without progress leaves
	// the count unchanged and returns false.
	if (fetchSim(clk)|exeSim(clk)|writeSim(clk))
	{
		ClockCycle.setText(String.valueOf(clk));
		runOn=1;
		return true;
	}
	else return false;
	}
	
	
	/**
	 * Steps until a cycle reports no progress, which ends the run.
	 */
	void SimButton_actionPerformed(ActionEvent e) {
		while(step());
	    
	}

	void stepButton_actionPerformed(ActionEvent e) {
		step();
	}

	void RemoveButton_actionPerformed(ActionEvent e) {

		// Once a run has started the queue cannot be edited until a reset.
		if(runOn==1) return;
		
		for(int i=1; i<=maxFetchQ; i++) {
			// Selections must be read here, before clearSelect below erases them.
			if(fetchT.isCellSelected(i, 0)&&(!fetchT.getValueAt(i, 0).equals(""))){
				fetchT.setValueAt("",i,0);
				fetchCount--;
		}
			
		}
	    clearSelect();

		// close the gaps left by removed instructions
		for(int i=1; i<=maxFetchQ; i++) {
			// Each empty row pulls up the nearest non-empty row below it, so rows A, "", "", B
			// become A, B, "", ""; status rows are not moved.
			if(fetchT.getValueAt(i, 0).equals("")) {
				for(int j=i+1; j<=maxFetchQ; j++) {
					if(!fetchT.getValueAt(j, 0).equals("")) {
						fetchT.setValueAt(fetchT.getValueAt(j, 0),i,0);
						fetchT.setValueAt("",j,0);
						break;
					}
				}
			}
		}

		
		
	}

	/**
	 * Clears the queue and every simulation table.
	 */
	void resetButton_actionPerformed(ActionEvent e) {
		resetFetch();
		resetReserv();
	}

	/**
	 * Keeps the queued instructions but clears stations, statuses, register tags and the clock so
	 * the same program can run again.
	 */
	void RestartB_actionPerformed(ActionEvent e) {
		resetReserv();
	}

	void ExamB1_actionPerformed(ActionEvent e) {
		resetFetch();
		resetReserv();
		// fetchCount is set to match the rows written below; neither preset exceeds maxFetchQ.
		fetchCount=6;
        fetchT.setValueAt("L.D  F6,34(R2)", 1, 0);
        fetchT.setValueAt("L.D  F2,45(R3)", 2, 0);
        fetchT.setValueAt("MUL.D  F0,F2,F4", 3, 0);
        fetchT.setValueAt("SUB.D  F8,F2,F6", 4, 0);
        fetchT.setValueAt("DIV.D  F10,F0,F6", 5, 0);
        fetchT.setValueAt("ADD.D  F6,F8,F2", 6, 0);
	}

	void ExamB2_actionPerformed(ActionEvent e) {
		resetFetch();
		resetReserv();
		fetchCount=12;
        fetchT.setValueAt("L.D  F0,0(R1)", 1, 0);
        fetchT.setValueAt("MUL.D  F4,F0,F2", 2, 0);
        fetchT.setValueAt("S.D  F4,0(R1)", 3, 0);
        fetchT.setValueAt("L.D  F0,0(R1)", 4, 0);
        fetchT.setValueAt("MUL.D  F4,F0,F2", 5, 0);
        fetchT.setValueAt("S.D  F4,0(R1)", 6, 0);
        fetchT.setValueAt("L.D  F0,0(R1)", 7, 0);
        fetchT.setValueAt("MUL.D  F4,F0,F2", 8, 0);
        fetchT.setValueAt("S.D  F4,0(R1)", 9, 0);
        fetchT.setValueAt("L.D  F0,0(R1)", 10, 0);
        fetchT.setValueAt("MUL.D  F4,F0,F2", 11, 0);
        fetchT.setValueAt("S.D  F4,0(R1)", 12, 0);
	}

	/**
	 * Reads the latencies once setVisible returns, refreshes the info text and rebuilds the
	 * tables, which discards any run in progress.
	 */
	void intervalE_actionPerformed(ActionEvent e) {
		intervalDialog.setVisible(true);
		refreshInterval();
		intervalINFO();
		resetReserv();
	}

	/**
	 * Station rows in the table are laid out in the order Load, Add, Mult, Store after header row
	 * 0. With 2 Load, 3 Add, 2 Mult and 2 Store stations the positions are LD=1, ADD=3, MULT=6,
	 * SD=8, and totalLineRS=9.
	 */
	void refreshSize() {
		ReservLD=reservSizeDialog.ReservLD;
		ReservSD=reservSizeDialog.ReservSD;
		ReservADD=reservSizeDialog.ReservADD;
		ReservMult=reservSizeDialog.ReservMult;
	    positionLD=1;
	    positionADD=positionLD+ReservLD;
	    positionMult=positionADD+ReservADD;
	    positionSD=positionMult+ReservMult;
	    // Minus one because positionLD starts at 1; resetReserv adds the header row back when it
	    // sizes the table.
	    totalLineRS=positionSD+ReservSD-1;

	}
	
	/**
	 * Rebuilding is required because new station counts change the table's row count and every
	 * station position.
	 */
	void StationE_actionPerformed(ActionEvent e) {
		reservSizeDialog.setVisible(true);
		refreshSize();
		resetReserv();

	}

	void aboutBUTTON_actionPerformed(ActionEvent e) {
		aboutProject.setVisible(true);
	}

}

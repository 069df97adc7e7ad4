/*
 * Builds a fixed-size dialog form for registering a new user and stores each accepted entry as one
 * row in the users table. The constructor calls jbInit, which sets captions, places every
 * component at absolute XYConstraints positions and centres the dialog on screen. The two buttons
 * are wired through adapter objects that receive this dialog: one disposes it, and the other runs
 * jButton1_actionPerformed. That handler checks the username characters, the required fields and
 * the space value, then inserts the row with a PreparedStatement using connection settings read
 * from module. Every failure writes the same message into jLabel12, and success clears that label
 * and the form.
 */
package selmerio;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Components are fields because jbInit lays them out and the submit handler later reads and clears
 * them. Text fields map by screen row to name (1), address (2), phone (3), mobile (4), fax (5),
 * email (6), username (7), password (8) and space in MB (9).
 */
public class Frame3 extends JDialog {
  XYLayout xYLayout1 = new XYLayout();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JLabel jLabel5 = new JLabel();
  JLabel jLabel6 = new JLabel();
  JLabel jLabel7 = new JLabel();
  JLabel jLabel8 = new JLabel();
  JLabel jLabel9 = new JLabel();
  JLabel jLabel10 = new JLabel();
  JLabel jLabel11 = new JLabel();
  JTextField jTextField1 = new JTextField();
  JTextField jTextField2 = new JTextField();
  JTextField jTextField3 = new JTextField();
  JTextField jTextField4 = new JTextField();
  JTextField jTextField5 = new JTextField();
  JTextField jTextField6 = new JTextField();
  JTextField jTextField7 = new JTextField();
  JTextField jTextField8 = new JTextField();
  JRadioButton jRadioButton1 = new JRadioButton();
  JRadioButton jRadioButton2 = new JRadioButton();
  JTextField jTextField9 = new JTextField();
  /**
   * Makes the two rights buttons mutually exclusive once jbInit adds both to it, so exactly one
   * stays selected.
   */
  ButtonGroup buttonGroup1 = new ButtonGroup();
  JButton jButton1 = new JButton();
  JButton jButton2 = new JButton();
  /**
   * jLabel12 is the status line the handler writes to, and jLabel13 to jLabel19 are red asterisks
   * beside the seven fields the handler requires.
   */
  JLabel jLabel12 = new JLabel();
  JLabel jLabel13 = new JLabel();
  JLabel jLabel14 = new JLabel();
  JLabel jLabel15 = new JLabel();
  JLabel jLabel16 = new JLabel();
  JLabel jLabel17 = new JLabel();
  JLabel jLabel18 = new JLabel();
  JLabel jLabel19 = new JLabel();
  JLabel jLabel20 = new JLabel();

  /**
   * If jbInit throws, the trace is printed and the dialog is still created, possibly only partly
   * laid out.
   */
  public Frame3() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    this.getContentPane().setLayout(xYLayout1);
    this.setSize(new Dimension(395, 490));
    this.setTitle("Εγγραφή νέου χρήστη");

    this.getContentPane().setBackground(new Color(255,255,230));
    this.setResizable(false);
    // Centering
    Dimension screenSize =Toolkit.getDefaultToolkit().getScreenSize();
    // getSize only returns 395x490 because setSize ran first. On a 1920x1080 screen the location
    // is ((1920-395)/2, (1080-490)/2) = (762, 295). Clamping the size to the screen keeps the
    // offsets from going negative.
    Dimension frameSize = getSize();
    if (frameSize.height > screenSize.height) { frameSize.height = screenSize.height; }
    if (frameSize.width > screenSize.width) { frameSize.width = screenSize.width; }
    setLocation((screenSize.width - frameSize.width)/ 2, (screenSize.height - frameSize.height)/ 2);

    // Matches the layout's preferred size to the dialog size set above.
    xYLayout1.setWidth(395);
    xYLayout1.setHeight(490);
    jLabel1.setText("Ονοματεπώνυμο:");
    jLabel10.setText("Δικαιώματα:");
    jLabel9.setToolTipText("");
    jLabel9.setText("Παρεχόμενος χώρος (MB):");
    jLabel8.setText("Fax:");
    jLabel7.setText("Password:");
    jLabel6.setText("Email:");
    jLabel5.setText("Mobile:");
    jLabel4.setText("Τηλέφωνο:");
    jLabel3.setText("Username:");
    jLabel2.setText("Διεύθυνση:");
    jButton1.setText("Καταχώρηση");
    jButton1.addActionListener(new Frame3_jButton1_actionAdapter(this));
    jButton2.setText("Έξοδος");
    jButton2.addActionListener(new Frame3_jButton2_actionAdapter(this));
    jLabel12.setForeground(Color.red);
    jLabel11.setDisplayedMnemonic('0');
    jLabel13.setForeground(Color.red);
    jLabel13.setText("*");
    jLabel14.setForeground(Color.red);
    jLabel14.setText("*");
    jLabel15.setForeground(Color.red);
    jLabel15.setText("*");
    jLabel16.setForeground(Color.red);
    jLabel16.setText("*");
    jLabel17.setForeground(Color.red);
    jLabel17.setText("*");
    jLabel18.setForeground(Color.red);
    jLabel18.setText("*");
    jLabel19.setForeground(Color.red);
    jLabel19.setText("*");
    // Disabled and not editable, so the user cannot change the space value. It is set to "1"
    // below, and a successful insert resets it to "1".
    jTextField9.setEnabled(false);
    jTextField9.setEditable(false);
    jLabel20.setFont(new Font("Dialog", Font.BOLD, 11));
    jLabel20.setForeground(Color.red);
    jLabel20.setText("Στην κανονική έκδοση δεν υπάρχει περιορισμός στον παρεχόμενο χώρο");
    this.getContentPane().add(jLabel9, new XYConstraints(24, 376, -1, -1));

    jTextField9.setText("1");
    jRadioButton2.setBackground(new Color(255,255,230));
    jRadioButton2.setText("Administrator");
    jRadioButton1.setBackground(new Color(255,255,230));
    // Ordinary user is the default selection, which the handler stores as RIGHTS 0.
    jRadioButton1.setSelected(true);
    jRadioButton1.setText("Απλός χρήστης");
    jTextField8.setText("");
    jTextField7.setText("");
    jTextField6.setText("");
    jTextField5.setText("");
    jTextField4.setText("");
    jTextField3.setText("");
    jTextField2.setText("");
    jTextField1.setText("");
    jLabel11.setFont(new Font("Dialog", Font.BOLD, 20));
    jLabel11.setText("Εγγραφή νέου χρήστη");
    this.getContentPane().add(jLabel1, new XYConstraints(24, 65, -1, -1));
    this.getContentPane().add(jLabel2, new XYConstraints(24, 97, -1, -1));
    this.getContentPane().add(jLabel4, new XYConstraints(24, 131, -1, -1));
    this.getContentPane().add(jLabel5, new XYConstraints(24, 165, -1, -1));
    this.getContentPane().add(jLabel8, new XYConstraints(24, 201, -1, -1));
    this.getContentPane().add(jLabel6, new XYConstraints(24, 239, -1, -1));
    this.getContentPane().add(jLabel3, new XYConstraints(24, 275, -1, -1));
    this.getContentPane().add(jLabel7, new XYConstraints(24, 308, -1, -1));
    this.getContentPane().add(jLabel10, new XYConstraints(24, 341, -1, -1));
    this.getContentPane().add(jTextField1, new XYConstraints(110, 63, 256, -1));
    this.getContentPane().add(jRadioButton1,  new XYConstraints(82, 337, -1, -1));
    this.getContentPane().add(jRadioButton2,  new XYConstraints(194, 337, -1, -1));
    buttonGroup1.add(jRadioButton1);
    buttonGroup1.add(jRadioButton2);
    this.getContentPane().add(jLabel11,  new XYConstraints(92, 14, -1, -1));
    this.getContentPane().add(jLabel12, new XYConstraints(24, 399, -1, -1));
    this.getContentPane().add(jTextField2,  new XYConstraints(110, 95, 256, -1));
    this.getContentPane().add(jTextField6,  new XYConstraints(110, 236, 212, -1));
    this.getContentPane().add(jTextField5,  new XYConstraints(110, 199, 144, -1));
    this.getContentPane().add(jTextField4,  new XYConstraints(110, 164, 144, -1));
    this.getContentPane().add(jTextField3,  new XYConstraints(110, 129, 144, -1));
    this.getContentPane().add(jTextField7,  new XYConstraints(110, 273, 139, -1));
    this.getContentPane().add(jTextField8,  new XYConstraints(110, 307, 139, -1));
    this.getContentPane().add(jLabel13,  new XYConstraints(368, 64, 26, -1));
    this.getContentPane().add(jTextField9,  new XYConstraints(150, 375, 48, -1));
    this.getContentPane().add(jLabel14,  new XYConstraints(368, 92, 17, 29));
    this.getContentPane().add(jLabel15,  new XYConstraints(258, 125, 26, 27));
    this.getContentPane().add(jLabel16,  new XYConstraints(324, 235, 17, 25));
    this.getContentPane().add(jLabel17,  new XYConstraints(251, 269, 19, 29));
    this.getContentPane().add(jLabel18,  new XYConstraints(251, 305, 20, 29));
    this.getContentPane().add(jLabel19,  new XYConstraints(201, 371, 25, 25));
    this.getContentPane().add(jButton2,  new XYConstraints(231, 423, 137, -1));
    this.getContentPane().add(jButton1,  new XYConstraints(24, 423, 137, -1));
    this.getContentPane().add(jLabel20,  new XYConstraints(3, 403, -1, -1));
  }

  /**
   * Closes the dialog and releases its resources without saving anything.
   */
  public void jButton2_actionPerformed(ActionEvent e) {
    this.dispose();
  }

  /**
   * Checks run in a fixed order, and each one returns early: username characters, then required
   * fields, then the space limit. Only then is the database opened, so rejected input never
   * reaches it.
   */
  public void jButton1_actionPerformed(ActionEvent e) {
  // Reject usernames containing / ' \ or "
  for(int temp=0;temp<=jTextField7.getText().length()-1;temp++) {
      if (jTextField7.getText().substring(temp,temp+1).equals("/")==true) { jLabel12.setText("Η καταχώρηση δεν έγινε. Έλεγξε την συνέπεια των δεδομένων."); return; }
      if (jTextField7.getText().substring(temp,temp+1).equals("'")==true) { jLabel12.setText("Η καταχώρηση δεν έγινε. Έλεγξε την συνέπεια των δεδομένων."); return; }
      if (jTextField7.getText().substring(temp,temp+1).equals("\\")==true) { jLabel12.setText("Η καταχώρηση δεν έγινε. Έλεγξε την συνέπεια των δεδομένων."); return; }
      if (jTextField7.getText().substring(temp,temp+1).equals("\"")==true) { jLabel12.setText("Η καταχώρηση δεν έγινε. Έλεγξε την συνέπεια των δεδομένων."); return; }
  }
  // Whitespace-only text counts as empty after trim. Mobile (jTextField4) and fax (jTextField5)
  // are the only optional fields.
  if (jTextField1.getText().trim().length()==0 ||
      jTextField2.getText().trim().length()==0 ||
      jTextField3.getText().trim().length()==0 ||
      jTextField6.getText().trim().length()==0 ||
      jTextField7.getText().trim().length()==0 ||
      jTextField8.getText().trim().length()==0 ||
      jTextField9.getText().trim().length()==0)
    { jLabel12.setText("Η καταχώρηση δεν έγινε. Έλεγξε την συνέπεια των δεδομένων."); return; }
  // Values above 1 are rejected here. For example, "2" fails while "1", "0" and "-5" pass.
  // Non-numeric text is ignored at this point, but the parseInt in the insert throws again, and
  // the outer catch shows the same message.
  try { if (Integer.parseInt(jTextField9.getText().trim())>1) { jLabel12.setText("Η καταχώρηση δεν έγινε. Έλεγξε την συνέπεια των δεδομένων."); return; } } catch(Exception s) {}
  Connection ConnPrepared1=null;
  try {
    // Load the driver and connect to the server
    Class.forName(module.DRIVER).newInstance();
    ConnPrepared1=DriverManager.getConnection(module.URL,module.USERNAME,module.PASSWORD);
    // The ten placeholders follow the column list. The text fields are not bound in field order,
    // so changing this SQL means updating the setString indexes below.
    PreparedStatement Prepared1=ConnPrepared1.prepareStatement("INSERT INTO users(ONOMATEPWNYMO,DIEYTHYNSH,PHONE,MOBILE,EMAIL,USERNAME,PASSWORD,FAX,USER_SPACE,RIGHTS) VALUES (?,?,?,?,?,?,?,?,?,?)");
    Prepared1.setString(1, jTextField1.getText().trim());
    Prepared1.setString(2, jTextField2.getText().trim());
    Prepared1.setString(3, jTextField3.getText().trim());
    Prepared1.setString(4, jTextField4.getText().trim());
    // Index 5 is EMAIL, taken from jTextField6, while jTextField5 (fax) goes to index 8.
    Prepared1.setString(5, jTextField6.getText().trim());
    Prepared1.setString(6, jTextField7.getText().trim());
    Prepared1.setString(7, jTextField8.getText().trim());
    Prepared1.setString(8, jTextField5.getText().trim());
    Prepared1.setInt(9,Integer.parseInt(jTextField9.getText().trim()));
    // RIGHTS is 0 when the ordinary-user button is selected and 1 for Administrator.
    if (jRadioButton1.isSelected()==true)  Prepared1.setInt(10, 0);
    else  Prepared1.setInt(10, 1);
    // In JDBC a timeout of zero means the update is allowed to run with no time limit.
    Prepared1.setQueryTimeout(0);
    Prepared1.executeUpdate();
    // Closes the connection as soon as the insert succeeds. The finally block closes it again, and
    // JDBC treats a second close on a closed Connection as a no-op.
    ConnPrepared1.close();
    // Clears the status label and every field so the next user can be entered. The space field
    // goes back to "1", and the rights selection is left as it was.
    jLabel12.setText("");
    jTextField1.setText("");
    jTextField2.setText("");
    jTextField3.setText("");
    jTextField4.setText("");
    jTextField5.setText("");
    jTextField6.setText("");
    jTextField7.setText("");
    jTextField8.setText("");
    jTextField9.setText("1");
  }
  catch(Exception ex) { jLabel12.setText("Η καταχώρηση δεν έγινε. Έλεγξε την συνέπεια των δεδομένων."); }
  finally { try { if (ConnPrepared1!=null) ConnPrepared1.close(); } catch(Exception c) {} }

  }
}

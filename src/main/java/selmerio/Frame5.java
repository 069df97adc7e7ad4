/*
 * Dialog for browsing and editing a tree of subjects kept as rows of the categories table, each
 * row holding a name and a path made of its ancestors' names and its own, with a slash before
 * every name and one at the end. The field path holds the open level, "" at the root or for
 * example "/A/B" two levels down, and every handler shares it: a double click on the list appends
 * a name, the back button trims the last one, the root button clears it. After each change
 * load_data refills the list with the direct children of that level. Insert and delete write one
 * row or a whole subtree under the current path and then reload, each opening and closing its own
 * connection from the settings in module.
 */
package selmerio;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.List;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class Frame5 extends JDialog {
  XYLayout xYLayout1 = new XYLayout();
  /**
   * Names of the direct children of the current path, ordered by category as the query returns
   * them.
   */
  List list1 = new List();

  public Frame5() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  // Component initialization.
  private void jbInit() throws Exception  {
    getContentPane().setLayout(xYLayout1);
    getContentPane().setBackground(new Color(255, 255, 230));
    setResizable(false);
    setSize(750, 640);
    setTitle("Διαχείριση θεμάτων");
		addMouseMotionListener(new Frame5_this_mouseMotionAdapter(this));
		addWindowListener(new Frame5_this_windowAdapter(this));
      // Centres the dialog, first clamping its size to the screen; for example 750x640 on a
      // 1024x768 screen is placed at (137, 64).
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension frameSize = this.getSize();
      if (frameSize.height > screenSize.height) {
        frameSize.height = screenSize.height;
      }
      if (frameSize.width > screenSize.width) {
        frameSize.width = screenSize.width;
      }
      this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
      jButton2.setText("Αρχική διαδρομή (Ρίζα)");
      jButton2.addActionListener(new Frame5_jButton2_actionAdapter(this));
      jButton3.setText("Επιστροφή κατά ένα θέμα πίσω");
      jButton3.addActionListener(new Frame5_jButton3_actionAdapter(this));
      jTextField1.setText("");
      jLabel2.setForeground(Color.red);
      jLabel2.setText("");
      jButton5.setToolTipText("");
      jButton5.setText("Kαταχώρηση");
      jButton5.addActionListener(new Frame5_jButton5_actionAdapter(this));
      // Stays disabled until list1_itemStateChanged sees a nonblank selection.
      jButton4.setEnabled(false);
      jButton4.setText("Διαγραφή θέματος");
      jButton4.addActionListener(new Frame5_jButton4_actionAdapter(this));
      jLabel3.setForeground(Color.red);
      jTextArea1.setBackground(Color.blue);
      jTextArea1.setFont(new Font("Dialog", Font.BOLD, 14));
      jTextArea1.setForeground(Color.white);
      jTextArea1.setEditable(false);
      // The root level has path "", so "/" is shown for it instead.
      jTextArea1.setText("/");
		list1.addMouseListener(new Frame5_list1_mouseAdapter(this));
      list1.addItemListener(new Frame5_list1_itemAdapter(this));
      jLabel1.setFont(new Font("Dialog", Font.BOLD, 20));
      jLabel1.setDisplayedMnemonic('0');
      jLabel1.setText("Διαχείριση θεμάτων");
      jButton1.setText("Έξοδος");
      jButton1.addActionListener(new Frame5_jButton1_actionAdapter(this));
      jLabel4.setText("Νέο Θέμα:");
      xYLayout1.setWidth(748);
      xYLayout1.setHeight(615);
      jPanel1.setBackground(Color.lightGray);
      jLabel5.setText("κάνε διπλό αριστερό click");
      jLabel6.setText("πάνω στην ονομασία του");
      jLabel7.setText("Για να μπείς σε ένα θέμα");
		// Moving over the list shows the hint panel; the dialog's own motion listener hides it
		// again.
		list1.addMouseMotionListener(new Frame5_list1_mouseMotionAdapter(this));
		jScrollPane1.getViewport().add(jTextArea1);
    getContentPane().add(jButton2, new XYConstraints(18, 105, 259, 28));
    getContentPane().add(jButton3, new XYConstraints(18, 139, 259, 28));
    getContentPane().add(list1, new XYConstraints(18, 173, 259, 414));
    getContentPane().add(jButton4, new XYConstraints(339, 105, 259, 28));
    getContentPane().add(jButton5, new XYConstraints(608, 173, 116, 27));
    getContentPane().add(jTextField1, new XYConstraints(339, 173, 259, 27));
    getContentPane().add(jLabel4, new XYConstraints(289, 178, -1, -1));
    getContentPane().add(jLabel2, new XYConstraints(292, 204, -1, -1));
    getContentPane().add(jScrollPane1, new XYConstraints(13, 50, 710, 42));
    getContentPane().add(jLabel3, new XYConstraints(99, 586, 168, 15));
    getContentPane().add(jButton1, new XYConstraints(655, 575, -1, -1));
    jPanel1.add(jLabel7);
    jPanel1.add(jLabel5);
    jPanel1.add(jLabel6);
    getContentPane().add(jLabel1, new XYConstraints(274, 7, -1, -1));
    getContentPane().add(jPanel1, new XYConstraints(402, 294, 199, 68));
    // Hidden until the pointer first moves over the list.
    jPanel1.setVisible(false);
  }
	/**
	 * Current level as "/name/name" with no trailing slash, "" at the root; a child stored under
	 * it has path + "/" + child + "/".
	 */
	String path="";
  JButton jButton2 = new JButton();
  JButton jButton3 = new JButton();
  JTextField jTextField1 = new JTextField();
  JLabel jLabel2 = new JLabel();
  JButton jButton5 = new JButton();
  JLabel jLabel3 = new JLabel();
  JButton jButton4 = new JButton();
  JScrollPane jScrollPane1 = new JScrollPane();
  JTextArea jTextArea1 = new JTextArea();
  String as = "";
  JLabel jLabel1 = new JLabel();
  JButton jButton1 = new JButton();
  JLabel jLabel4 = new JLabel();
	JPanel jPanel1 = new JPanel();
  JLabel jLabel5 = new JLabel();
  JLabel jLabel6 = new JLabel();
  JLabel jLabel7 = new JLabel();

	/**
	 * Counts the slashes in as and adds 2, giving the slash count a direct child's stored path
	 * must have: the root "" gives 2, matching "/A/", and "/A" gives 3, matching "/A/B/".
	 */
	public int get_path_number_of_slashes(String as){
int temp=0,pathnum=0;
//----------------------------------------------------------------------------Πόσος αριθμός κατηγοριών περιέχει το "as"-----------------------------------------------------------------------------------
for (temp=0;temp<=as.length()-1;temp++){if (as.substring(temp,temp+1).equals("/")){ pathnum++;}}
return pathnum+2;
//---------------------------------------------------------------------------//Πόσος αριθμός κατηγοριών περιέχει το "as"------------------------------------------------------------------------------------
	}
/**
 * Returns as unchanged when its slash count is that of a direct child of the current path, else
 * "", which load_data reads as not a child; at "/A", "/A/B/" is kept and "/A/B/C/" is dropped.
 */
public String get_category(String as){
int temp=0,temp2=0;
//---------------------------------------------------Ανάλογα αν οι σύμβολο "/" στο as είναι όσος ο αριθμός το path είναι το ίδιο και κατηγορίας--------------------------------------------------------------------
for (temp=0;temp<=as.length()-1;temp++){if (as.substring(temp,temp+1).equals("/")){ temp2++;}}
if (temp2==get_path_number_of_slashes(path)){ return as;}
return "";
//---------------------------------------------------//Ανάλογα αν οι σύμβολο "/" στο as είναι όσος ο αριθμός το path είναι το ίδιο και κατηγορίας--------------------------------------------------------------------
}
  public void load_data(){
	// Cleared first, so a failed query leaves an empty list and a count of 0.
	list1.clear();
	Connection ConnPrepared1=null;
	try{
			 Class.forName(module.DRIVER).newInstance();
			 ConnPrepared1 = DriverManager.getConnection(module.URL, module.USERNAME, module.PASSWORD);
			 PreparedStatement Prepared1=ConnPrepared1.prepareStatement("SELECT categories.path,categories.category FROM categories WHERE categories.path like ? ORDER BY categories.category");
			 // Matches every row at any depth below the current path; get_category then keeps only
			 // direct children. A "%" or "_" in a subject's name is matched as itself.
			 Prepared1.setString(1,path.replace("%","\\%").replace("_","\\_")+"/%");
			 // A timeout of 0 puts no JDBC limit on the query.
			 Prepared1.setQueryTimeout(0);
			 ResultSet rs=Prepared1.executeQuery();
		 while (rs.next()) {
// Keeps only rows exactly one level below the current path.
if(!get_category(rs.getString("path").trim()).equals("")){
			 list1.add(rs.getString("category"));
}
		 }
			 ConnPrepared1.close();
	}catch(Exception t){}
	finally{try{if(ConnPrepared1!=null) ConnPrepared1.close();}catch(Exception c){}};
	// Shows how many items were added, 0 if the query failed, since exceptions above are
	// swallowed.
	jLabel3.setText("Σύνολο="+String.valueOf(list1.countItems()));
  }

  /**
   * Reloads on every activation, so the list shows the current table each time the dialog regains
   * focus.
   */
  public void this_windowActivated(WindowEvent e) {
	load_data();
  }

  /**
   * Returns to the root level and clears any message.
   */
  public void jButton2_actionPerformed(ActionEvent e) {
	jLabel2.setText("");
	path="";
	load_data();
	jTextArea1.setText("/");
	}
	/**
	 * Cuts the last "/name" segment off path: the first loop counts the slashes, the second stops
	 * at the last one and keeps what precedes it, so "/A/B" becomes "/A" and "/A" becomes "". An
	 * empty path is left unchanged.
	 */
	public void path_one_back(){
int pathnum=0,temp;
//--------------------------------------------------------Πόσος αριθμός κατηγοριών περιέχει το path------------------------------------------
for (temp=0;temp<=path.length()-1;temp++){if (path.substring(temp,temp+1).equals("/")){ pathnum++;}}
//------------------------------------------------------------------------------------------Πόσος αριθμός κατηγοριών περιέχει το path------------------------------------------
int pathnums=0;
//--------------------------------------------------------Επιστροφή στην προϋπάρχουσα κατηγορία--------------------------------------------------------------------------------------------------
for (temp=0;temp<=path.length()-1;temp++){if (path.substring(temp,temp+1).equals("/")){ pathnums++;if(pathnums==pathnum){ path=path.substring(0,temp);break;}}}
//---------------------------------------------------------Επιστροφή στην προϋπάρχουσα κατηγορία--------------------------------------------------------------------------------------------------
	}
  public void jButton3_actionPerformed(ActionEvent e) {
	jLabel2.setText("");
	// At the root there is no level to go back to, so nothing happens.
	if (!path.equals("")){
			path_one_back();
			jTextArea1.setText(path);
			// Trimming the last segment can leave "", shown as "/".
			if (path.equals("")){ jTextArea1.setText("/");}
			 load_data();
				}
  }

  /**
   * Adds the trimmed text as a new subject under the current path. A single quote, backslash or
   * double quote stops at once; slashes are counted and rejected after the loop, and empty text is
   * rejected after that. These rejections keep the typed text, while after an attempted insert the
   * field is cleared whether it worked or not.
   */
  public void jButton5_actionPerformed(ActionEvent e) {
	int temp=0,pathnumm=0;
for (temp=0;temp<=jTextField1.getText().trim().length()-1;temp++){
if(jTextField1.getText().trim().substring(temp,temp+1).equals("/")){ pathnumm++;}
if(jTextField1.getText().trim().substring(temp,temp+1).equals("'")){ jLabel2.setText("Η καταχώρηση δεν έγινε."); return;}
if(jTextField1.getText().trim().substring(temp,temp+1).equals("\\")){ jLabel2.setText("Η καταχώρηση δεν έγινε."); return;}
if(jTextField1.getText().trim().substring(temp,temp+1).equals("\"")){ jLabel2.setText("Η καταχώρηση δεν έγινε."); return;}
}
// A slash inside a name would add a level to the stored path and break the slash counting in
// get_category.
if(pathnumm>0){jLabel2.setText("Η καταχώρηση δεν έγινε."); return;}
	jLabel2.setText("");
	if (jTextField1.getText().trim().length()==0) {
	jLabel2.setText("Η καταχώρηση δεν έγινε.");
	return;
	}
	Connection ConnPrepared1=null;
	try{
			 Class.forName(module.DRIVER).newInstance();
			 ConnPrepared1 = DriverManager.getConnection(module.URL, module.USERNAME, module.PASSWORD);
			 PreparedStatement Prepared1=ConnPrepared1.prepareStatement("INSERT INTO categories(path,category) VALUES (?,?)");
			 // For example, at "/A" adding "B" stores path "/A/B/" and category "B".
			 Prepared1.setString(1,path+"/"+jTextField1.getText().trim()+"/");
			 Prepared1.setString(2,jTextField1.getText().trim());
			 Prepared1.setQueryTimeout(0);
			 Prepared1.executeUpdate();
			 ConnPrepared1.close();
			 // Runs only when the insert succeeded; on failure the old list stays.
			 load_data();
	}catch(Exception fx){
//												Error for INSERT
			jLabel2.setText("Η καταχώρηση δεν έγινε.");
	}
	finally{try{if(ConnPrepared1!=null) ConnPrepared1.close();}catch(Exception c){}};
	// Also reached after a failed insert, so the rejected name is cleared too.
	jTextField1.setText("");
  }

  /**
   * Deletes the selected subject together with every row stored below it, then reloads.
   */
  public void jButton4_actionPerformed(ActionEvent e) {
	jLabel2.setText("");
	try{
		// With no selection getSelectedItem yields null and the call throws; the catch below shows
		// the same message.
		if (list1.getSelectedItem().trim().length()==0) {
		jLabel2.setText("Η διαγραφή δεν έγινε.");
		return;
		}
	}catch(Exception t){
	jLabel2.setText("Η διαγραφή δεν έγινε.");
	return;
	}
	Connection ConnPrepared1=null;
	try{
			 Class.forName(module.DRIVER).newInstance();
			 ConnPrepared1 = DriverManager.getConnection(module.URL, module.USERNAME, module.PASSWORD);
			 PreparedStatement Prepared1=ConnPrepared1.prepareStatement("DELETE FROM categories where path like ?");
			 // The trailing "%" makes the pattern match the selected category and every row stored
			 // below it, so the whole subtree is deleted; a "%" or "_" in a name is matched as itself.
			 Prepared1.setString(1,(path+"/"+list1.getSelectedItem().trim()+"/").replace("%","\\%").replace("_","\\_")+"%");
			 Prepared1.setQueryTimeout(0);
			 // For example, at "/A" with "B" selected the pattern is "/A/B/%", removing "/A/B/"
			 // and "/A/B/C/".
			 Prepared1.executeUpdate();
			 ConnPrepared1.close();
			 load_data();
	}catch(Exception fx){
//												Error for DELETE
			jLabel2.setText("Η διαγραφή δεν έγινε.");
	}
	finally{try{if(ConnPrepared1!=null) ConnPrepared1.close();}catch(Exception c){}};
	// The reload leaves no selection, so delete is switched off until a new one is made.
	jButton4.setEnabled(false);
  }

  /**
   * A double click enters the selected subject: its name is appended to path, the list reloads and
   * the new path is shown. With no selection the exception is swallowed and nothing changes.
   */
  public void list1_mouseClicked(MouseEvent e) {
	if (e.getClickCount()==2){
	  jLabel2.setText("");
	  try{
	  if (list1.getSelectedItem().trim().length()!=0) {
		  path=path+"/"+list1.getSelectedItem().trim();
		  load_data();
		  jTextArea1.setText(path);
	  }
	  }catch(Exception t){}
	}
  }

  /**
   * Enables delete only for a nonblank selection; no selection throws and disables it.
   */
  public void list1_itemStateChanged(ItemEvent e) {
   try{
	  if (list1.getSelectedItem().trim().length()==0) {
		jButton4.setEnabled(false);
	  }
	  else{
		jButton4.setEnabled(true);
	  }
   }catch(Exception t){
	 jButton4.setEnabled(false);
   }
  }

  public void jButton1_actionPerformed(ActionEvent e) {
	dispose();
  }
  /**
   * Forwards the back button's action to jButton3_actionPerformed.
   */
  class Frame5_jButton3_actionAdapter implements ActionListener {
	private Frame5 adaptee;

	Frame5_jButton3_actionAdapter(Frame5 adaptee) {
	  this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
	  adaptee.jButton3_actionPerformed(e);
	}
  }
  /**
   * Forwards the root button's action to jButton2_actionPerformed.
   */
  class Frame5_jButton2_actionAdapter implements ActionListener {
	private Frame5 adaptee;

	Frame5_jButton2_actionAdapter(Frame5 adaptee) {
	  this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
	  adaptee.jButton2_actionPerformed(e);
	}
  }

  /**
   * Forwards window activation to this_windowActivated, which reloads the list.
   */
  class Frame5_this_windowAdapter extends WindowAdapter {
	private Frame5 adaptee;

	Frame5_this_windowAdapter(Frame5 adaptee) {
	  this.adaptee = adaptee;
	}

	public void windowActivated(WindowEvent e) {
	  adaptee.this_windowActivated(e);
	}
  }

  /**
   * Hides the hint panel once the pointer moves over the dialog outside the list.
   */
  public void this_mouseMoved(MouseEvent e) {
	jPanel1.setVisible(false);
  }

  /**
   * Shows the panel explaining that a double click opens a subject.
   */
  public void list1_mouseMoved(MouseEvent e) {
	jPanel1.setVisible(true);
  }
}

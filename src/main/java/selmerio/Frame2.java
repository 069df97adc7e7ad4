/*
 * Builds the main window shown after login: a menu bar plus an about panel. It is first sized 400
 * by 400 and centred, then maximised. A title and a version line sit in the BorderLayout north and
 * south, and a null-layout panel fills the centre with labels placed by pixel bounds. When an
 * ancestor of that panel is resized, a hierarchy-bounds adapter calls jPanel1_ancestorResized,
 * which moves each label by the panel's new width and height. Menu choices open Frame3, Frame4 or
 * Frame5 with setModal(true), or end the program.
 */
package selmerio;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.HierarchyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class Frame2 extends JFrame {
    JMenuBar jMenuBar1 = new JMenuBar();
    JMenu jMenu1 = new JMenu();
    JMenuItem jMenuItem1 = new JMenuItem();
    JMenu jMenu2 = new JMenu();
    JMenu jMenu3 = new JMenu();
    BorderLayout borderLayout1 = new BorderLayout();
    JLabel jLabel1 = new JLabel();
    JLabel jLabel3 = new JLabel();
    JLabel jLabel4 = new JLabel();
    JPanel jPanel1 = new JPanel();
    JLabel jLabel5 = new JLabel();
    JMenuItem jMenuItem2 = new JMenuItem();
    JLabel jLabel6 = new JLabel();
    JLabel jLabel7 = new JLabel();
    JLabel jLabel8 = new JLabel();
    JLabel jLabel9 = new JLabel();
    JLabel jLabel10 = new JLabel();
    JLabel jLabel2 = new JLabel();
    public Frame2() {
        try {
            // Closing this window ends the program, since EXIT_ON_CLOSE is set.
            super.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void jbInit() throws Exception {
        this.setSize(400,400);
        this.setTitle("Administrate Tool Version 1.0.0 Trial");
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = this.getSize();
        // The size is clamped to the screen before centring so the offsets below cannot go
        // negative; on a 1024 by 768 screen the 400 by 400 frame lands at (312, 184).
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        this.setLocation((screenSize.width - frameSize.width) / 2,
                         (screenSize.height - frameSize.height) / 2);
        // Maximising after setLocation opens the window full screen, leaving the centred bounds as
        // its normal, un-maximised bounds.
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
        this.getContentPane().setLayout(borderLayout1);
        this.getContentPane().setBackground(new Color( 255, 255, 230));
        super.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        this.setJMenuBar(jMenuBar1);
        jMenu1.setActionCommand("");
        jMenu1.setText("Χρήστες");
        jMenuItem1.setText("Εγγραφή νέου χρήστη");
        jMenuItem1.addActionListener(new Frame2_jMenuItem1_actionAdapter(this));
        jMenu2.setText("Διαχείριση θεμάτων");
        // jMenu2 and jMenu3 hold no items, so they react to a mouse click on their title through
        // mouse adapters instead of action listeners.
        jMenu2.addMouseListener(new Frame2_jMenu2_mouseAdapter(this));
        jMenu3.setText("Έξοδος");
        jMenu3.addMouseListener(new Frame2_jMenu3_mouseAdapter(this));
        jLabel3.setFont(new Font("Dialog", Font.PLAIN, 40));
        jLabel3.setAlignmentY(JLabel.BOTTOM_ALIGNMENT);
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText("\"MITOS.NET 2006 My\" Trial");
        jLabel4.setFont(new Font("Dialog", Font.PLAIN, 15));
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setText("Version 1.0.0.2006 Trial");
// With a null layout the panel never sizes its children, so each label added to it needs setBounds
// or it keeps zero size and is not seen.
jPanel1.setLayout(null);


        jLabel5.setFont(new Font("Dialog", Font.PLAIN, 20));
        jLabel5.setForeground(Color.blue);
        jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel5.setText("Πτυχιούχος Πληροφορικής Πανεπ. Πειραιά");
        jLabel5.setBounds(new Rectangle(0, 83, 390, 26));
        // The adapter fires when an ancestor such as the frame is resized and passes the event to
        // jPanel1_ancestorResized.
        jPanel1.addHierarchyBoundsListener(new
                                   Frame2_jPanel1_hierarchyBoundsAdapter(this));
        jPanel1.setBackground(new Color(255, 255, 230));
        jMenuItem2.setText("Εγγεγραμμένοι χρήστες");
        jMenuItem2.addActionListener(new Frame2_jMenuItem2_actionAdapter(this));
        jLabel6.setFont(new Font("Dialog", Font.PLAIN, 12));
        jLabel6.setForeground(Color.blue);
        jLabel6.setToolTipText("");
        jLabel6.setText("E-mail: andreas@mail.example");
        jLabel6.setBounds(new Rectangle(107, 112, 181, 15));
        jLabel7.setFont(new Font("Dialog", Font.PLAIN, 20));
        jLabel7.setForeground(Color.blue);
        jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel7.setText("Κατασκευή");
        jLabel7.setBounds(new Rectangle(103, 40, 156, 18));
        jLabel8.setFont(new Font("Dialog", Font.PLAIN, 20));
        jLabel8.setForeground(Color.blue);
        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setText("Δημήτρης Αλεξίου");
        jLabel8.setBounds(new Rectangle(50, 130, 270, 22));
        jLabel9.setFont(new Font("Dialog", Font.PLAIN, 20));
        jLabel9.setForeground(Color.blue);
        jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel9.setText("Πτυχιούχος Μαθηματικών Πανεπ. Αθηνών");
        jLabel9.setBounds(new Rectangle(5, 152, 389, 22));
        jLabel10.setFont(new Font("Dialog", Font.PLAIN, 12));
        jLabel10.setForeground(Color.blue);
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setText("Email: dimitris@mail.example");
        jLabel10.setBounds(new Rectangle(76, 177, 232, 15));
        jLabel2.setFont(new Font("Dialog", Font.PLAIN, 20));
        jLabel2.setForeground(Color.blue);
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("Ανδρέας Αλεξίου");
        jLabel2.setBounds(new Rectangle(87, 61, 205, 22));
        jMenuBar1.add(jMenu1);
        jMenuBar1.add(jMenu2);
        jMenuBar1.add(jMenu3);
        jMenu1.add(jMenuItem1);
        jMenu1.add(jMenuItem2);
        // North and south get their labels' preferred heights and the centre panel takes all
        // remaining space.
        this.getContentPane().add(jLabel3, BorderLayout.NORTH);
        this.getContentPane().add(jLabel4, BorderLayout.SOUTH);
        this.getContentPane().add(jPanel1, BorderLayout.CENTER);
        jPanel1.add(jLabel6, null);

        jPanel1.add(jLabel8, null);
        jPanel1.add(jLabel7, null);
        jPanel1.add(jLabel9, null);
        jPanel1.add(jLabel10, null);
        jPanel1.add(jLabel2, null);
        jPanel1.add(jLabel5, null);
    }

    public void jMenu3_mouseClicked(MouseEvent e) {
        // Clicking the jMenu3 title ends the program at once with status 0.
        System.exit(0);

    }

    public void jMenuItem1_actionPerformed(ActionEvent e) {

        Frame3 k = new Frame3();
               // Modality is set before show so it applies from the moment the window opens.
               k.setModal(true);
               k.show();

    }

    public void this_propertyChange(PropertyChangeEvent evt) {

    }

    // Keeps the labels centred in the panel when the window is resized
    public void jPanel1_ancestorResized(HierarchyEvent e) {

          // Each x is half the panel width minus roughly half the label's width and each y is a
          // quarter of the height plus a fixed step, keeping the block centred in the upper part;
          // for an 800 by 600 panel jLabel2, 205 wide, moves to (295, 160). Only locations change,
          // and the sizes from jbInit are kept.
          jLabel2.setLocation(jPanel1.getWidth()/2 - 105,jPanel1.getHeight()/4 + 10);
          jLabel6.setLocation(jPanel1.getWidth()/2 - 80,jPanel1.getHeight()/4 + 55);
          jLabel7.setLocation(jPanel1.getWidth()/2 - 80,jPanel1.getHeight()/4 - 10);
          jLabel8.setLocation(jPanel1.getWidth()/2 - 140,jPanel1.getHeight()/4 + 73);
          jLabel5.setLocation(jPanel1.getWidth()/2 - 195,jPanel1.getHeight()/4 + 30);
          jLabel9.setLocation(jPanel1.getWidth()/2 - 195,jPanel1.getHeight()/4 + 95);
          jLabel10.setLocation(jPanel1.getWidth()/2 - 114,jPanel1.getHeight()/4+ 120);

    }

    public void jMenuItem2_actionPerformed(ActionEvent e)
    {
          // Frame4 opens the same way from the second item of the first menu.
          Frame4 k = new Frame4();
                 k.setModal(true);
                 k.show();

    }

    public void jMenu2_mouseClicked(MouseEvent e) {
           // A click on the jMenu2 title opens Frame5 the same way.
           Frame5 k = new Frame5();
           k.setModal(true);
           k.show();
    }
}

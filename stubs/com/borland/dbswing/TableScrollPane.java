package com.borland.dbswing;

import javax.swing.JScrollPane;

/**
 * Stand-in for Borland's dbSwing TableScrollPane, which no registry serves: the scroll pane that
 * holds a JdbTable.
 */
public class TableScrollPane extends JScrollPane {
}

package com.borland.dbswing;

import com.borland.dx.dataset.DataSet;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Stand-in for Borland's dbSwing JdbTable, which no registry serves: a table of a data set's
 * rows. The row that the user selects becomes the data set's current row, and clicking a column
 * title sorts by that column.
 */
public class JdbTable extends JTable {
  private DataSet dataSet;

  public JdbTable() {
    setAutoCreateRowSorter(true);
    getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e) {
        if (getSelectedRow() >= 0) {
          dataSet.goToRow(convertRowIndexToModel(getSelectedRow()));
        }
      }
    });
  }

  public void setDataSet(DataSet dataSet) {
    this.dataSet = dataSet;
    setModel(dataSet);
  }
  public DataSet getDataSet() {
    return dataSet;
  }
  /**
   * The table never edits: the data set's cells are read-only.
   */
  public void setEditable(boolean editable) {
  }
}

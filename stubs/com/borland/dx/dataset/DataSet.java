package com.borland.dx.dataset;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.table.AbstractTableModel;

/**
 * Stand-in for Borland's DataExpress DataSet, which no registry serves: rows held in memory with
 * a current row, and the table model that a JdbTable shows them through. Reading the current row
 * of a data set with no rows throws.
 */
public abstract class DataSet extends AbstractTableModel {
  protected List<String> names = new ArrayList<String>();
  protected List<Class<?>> classes = new ArrayList<Class<?>>();
  protected List<Object[]> rows;
  private int row;
  private Map<String, String> captions = new HashMap<String, String>();

  /**
   * Fills the rows if they are wanted on first use.
   */
  protected abstract void open();

  public void setColumns(Column[] columns) {
    for (Column column : columns) {
      column.dataSet = this;
      if (column.caption != null) {
        captions.put(column.columnName, column.caption);
      }
    }
    fireTableStructureChanged();
  }
  public Column getColumn(String name) {
    Column column = new Column();
    column.setColumnName(name);
    column.dataSet = this;
    return column;
  }
  public void goToRow(int row) {
    this.row = row;
  }
  public String getString(String name) {
    Object value = getValue(name);
    return value == null ? null : value.toString();
  }
  public BigDecimal getBigDecimal(String name) {
    Object value = getValue(name);
    return value == null ? null : new BigDecimal(value.toString());
  }
  private Object getValue(String name) {
    open();
    return rows.get(row)[names.indexOf(name)];
  }

  public int getRowCount() {
    open();
    return rows.size();
  }
  public int getColumnCount() {
    open();
    return names.size();
  }
  public Object getValueAt(int row, int column) {
    return rows.get(row)[column];
  }
  public String getColumnName(int column) {
    String name = names.get(column);
    return captions.containsKey(name) ? captions.get(name) : name;
  }
  public Class<?> getColumnClass(int column) {
    return classes.get(column);
  }
}

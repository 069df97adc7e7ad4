package com.borland.dx.dataset;

/**
 * Stand-in for Borland's DataExpress Column, which no registry serves: a column of a data set,
 * found by its name, whose caption a table shows as the column's title. The display properties
 * (type, precision, width, alignment and the like) are taken from the query here, so their
 * setters keep nothing.
 */
public class Column {
  String columnName;
  String caption;
  DataSet dataSet;

  public void setColumnName(String columnName) {
    this.columnName = columnName;
  }
  public void setCaption(String caption) {
    this.caption = caption;
  }
  public DataSet getDataSet() {
    return dataSet;
  }

  public void setServerColumnName(String serverColumnName) {
  }
  public void setDataType(int dataType) {
  }
  public void setSqlType(int sqlType) {
  }
  public void setPrecision(int precision) {
  }
  public void setScale(int scale) {
  }
  public void setWidth(int width) {
  }
  public void setAlignment(int alignment) {
  }
  public void setRowId(boolean rowId) {
  }
  public void setSearchable(boolean searchable) {
  }
}

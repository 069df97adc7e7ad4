package com.borland.dx.sql.dataset;

import com.borland.dx.dataset.DataSet;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;

/**
 * Stand-in for Borland's DataExpress QueryDataSet, which no registry serves: holds the rows of
 * its QueryDescriptor's SQL. With executeOnOpen the query runs on first use; executeQuery runs it
 * again and tells the table. After each run the current row is the first.
 */
public class QueryDataSet extends DataSet {
  private QueryDescriptor descriptor;

  public void setQuery(QueryDescriptor descriptor) {
    this.descriptor = descriptor;
  }
  public void executeQuery() {
    load();
    fireTableStructureChanged();
  }
  public void close() {
    rows = null;
  }

  protected void open() {
    if (rows == null && descriptor.executeOnOpen) {
      load();
    }
  }

  private void load() {
    rows = new ArrayList<Object[]>();
    names.clear();
    classes.clear();
    goToRow(0);
    try {
      Connection connection = descriptor.database.openConnection();
      try {
        ResultSet rs = connection.createStatement().executeQuery(descriptor.query);
        ResultSetMetaData meta = rs.getMetaData();
        for (int column = 1; column <= meta.getColumnCount(); column++) {
          names.add(meta.getColumnLabel(column));
          classes.add(Class.forName(meta.getColumnClassName(column)));
        }
        while (rs.next()) {
          Object[] row = new Object[names.size()];
          for (int column = 0; column < row.length; column++) {
            row[column] = rs.getObject(column + 1);
          }
          rows.add(row);
        }
      }
      finally {
        connection.close();
      }
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}

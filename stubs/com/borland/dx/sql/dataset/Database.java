package com.borland.dx.sql.dataset;

import java.sql.Connection;
import java.sql.DriverManager;

/**
 * Stand-in for Borland's DataExpress Database, which no registry serves: opens a JDBC connection
 * with its ConnectionDescriptor's settings, loading the driver class by name, when a query runs.
 */
public class Database {
  private ConnectionDescriptor descriptor;

  public void setConnection(ConnectionDescriptor descriptor) {
    this.descriptor = descriptor;
  }
  /**
   * The name only labels the component; the connection's URL names the database.
   */
  public void setDatabaseName(String databaseName) {
  }

  Connection openConnection() throws Exception {
    Class.forName(descriptor.driver);
    return DriverManager.getConnection(descriptor.url, descriptor.userName, descriptor.password);
  }
}

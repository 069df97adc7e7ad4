package com.borland.dx.sql.dataset;

/**
 * Stand-in for Borland's DataExpress QueryDescriptor, which no registry serves: the SQL that a
 * QueryDataSet runs on a Database. The callers pass no parameters and no load option.
 */
public class QueryDescriptor {
  Database database;
  String query;
  boolean executeOnOpen;

  public QueryDescriptor(Database database, String query, Object parameters,
                         boolean executeOnOpen, int loadOption) {
    this.database = database;
    this.query = query;
    this.executeOnOpen = executeOnOpen;
  }
}

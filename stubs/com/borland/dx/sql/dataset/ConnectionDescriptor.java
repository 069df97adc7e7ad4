package com.borland.dx.sql.dataset;

/**
 * Stand-in for Borland's DataExpress ConnectionDescriptor, which no registry serves: the JDBC
 * settings that a Database connects with. No password is ever prompted for here.
 */
public class ConnectionDescriptor {
  String url;
  String userName;
  String password;
  String driver;

  public ConnectionDescriptor(String url, String userName, String password,
                              boolean promptPassword, String driver) {
    this.url = url;
    this.userName = userName;
    this.password = password;
    this.driver = driver;
  }
}

-- The library database and the account that module.USERNAME and module.PASSWORD name.
-- Run as root: mariadb < src/main/sql/diglib.sql (running it again does no harm).
CREATE DATABASE IF NOT EXISTS diglib CHARACTER SET utf8mb4;

CREATE USER IF NOT EXISTS 'library_user'@'localhost' IDENTIFIED BY 'DB_PASSWORD_PLACEHOLDER';
CREATE USER IF NOT EXISTS 'library_user'@'127.0.0.1' IDENTIFIED BY 'DB_PASSWORD_PLACEHOLDER';
GRANT SELECT, INSERT, UPDATE, DELETE ON diglib.* TO 'library_user'@'localhost';
GRANT SELECT, INSERT, UPDATE, DELETE ON diglib.* TO 'library_user'@'127.0.0.1';

USE diglib;

-- RIGHTS true marks an administrator, who may log in to this program.
CREATE TABLE IF NOT EXISTS users (
  ONOMATEPWNYMO varchar(170) NOT NULL,
  DIEYTHYNSH varchar(150) NOT NULL,
  PHONE varchar(25) NOT NULL,
  MOBILE varchar(25) NOT NULL,
  FAX varchar(25) NOT NULL,
  EMAIL varchar(100) NOT NULL,
  USERNAME varchar(50) NOT NULL PRIMARY KEY,
  PASSWORD varchar(50) NOT NULL,
  USER_SPACE int NOT NULL,
  RIGHTS boolean NOT NULL
);

-- Filled by the library's client program; FILESIZE is in bytes.
CREATE TABLE IF NOT EXISTS file_library (
  USERNAME varchar(50) NOT NULL,
  FILESIZE bigint NOT NULL
);

-- A subject "B" under "A" is stored with the path "/A/B/".
CREATE TABLE IF NOT EXISTS categories (
  path varchar(255) NOT NULL PRIMARY KEY,
  category varchar(100) NOT NULL
);

-- The first administrator, so that a first login is possible.
INSERT IGNORE INTO users VALUES
  ('Administrator', '-', '-', '', '', 'admin@localhost', 'admin', 'admin', 1, true);

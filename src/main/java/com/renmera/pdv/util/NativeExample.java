/*
 * Declares encrypt and decrypt calls, each taking a password string and a key string.
 */
package com.renmera.pdv.util;

public interface NativeExample {

  public String EncryptPasswordSHA1( String password,  String key);
  
  public  String DecryptPasswordSHA1( String password,  String key);

}

package com.calnolix.rapoosdk.account.databases;

public class DradatoTableAccount$TbAccount {
    public String id;
    public String password;
    public String email;
    public String alias;
    public String avatar;
    public String source;
    public long create_date;
    public long modify_date;
}

/*
 * Maps avatar ids 1 to 6 to a resource id in headR, which SportDetailListAdapter passes to
 * setBackgroundResource. getSportSystemRoleAttr returns a new object on each call, separate from
 * the one shared instance kept by getInstance.
 */
package com.dradato.remote.sport;

public class SportSystemRoleAttr {

    private static SportSystemRoleAttr instance;


    public int sex;

    public static final int BOY = 1;
    public static final int GIRL = 2;
    public static final int DAD = 3;
    public static final int MOTHER = 4;
    public static final int GRAND_PA = 5;
    public static final int GRAND_MA = 6;

    public int headR;

    private SportSystemRoleAttr(){}

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static SportSystemRoleAttr getInstance(){
        if(instance == null){
            instance = new SportSystemRoleAttr();
        }

        return instance;
    }

    /**
     * Ids outside 1..6, such as 0, fall back to the same value as GRAND_MA. The sex field is not
     * set here and stays 0.
     */
    public static SportSystemRoleAttr getSportSystemRoleAttr(int index){
        SportSystemRoleAttr systemRole = new SportSystemRoleAttr();

        switch(index){
            case BOY:
                systemRole.headR = 2130837740;
                break;

            case GIRL:
                systemRole.headR = 2130837760;
                break;

            case DAD:
                systemRole.headR = 2130837753;
                break;

            case MOTHER:
                systemRole.headR = 2130837791;
                break;

            case GRAND_PA:
                systemRole.headR = 2130837762;
                break;

            case GRAND_MA:
                systemRole.headR = 2130837763;
                break;

            default:
                systemRole.headR = 2130837763;
                break;
        }
        return systemRole;
    }

}

/*
 * LitePal-persisted user record whose public fields are read and written directly, with no
 * accessors.
 */
package com.teldavia.bsl.entity.login;

import org.litepal.crud.LitePalSupport;

public class UserMessage extends LitePalSupport {
    //用户id
    public long uesrid;
    //微信id
    public String wxid;
    //用户昵称
    public String name;
    public String nickname;
    public String sex;
    public String img;
    public int gold;//金币
    public String dengJi;//等级
    public String openid;
    public String unionid;
    /**
     * Held as a long, so leading zeros or any non-digit characters of a phone number cannot be
     * kept.
     */
    public long mobile;//手机号
    public String passWord;
    public long createTime;
    public boolean isDelete;
    public String headimgurl;
    public String updateTime;
    public int vCode;//验证码
    public int active;//账户状态
}

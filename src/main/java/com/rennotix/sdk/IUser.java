/*
 * Defines the user plugin contract, tagged with PLUGIN_TYPE 1 and extending IPlugin, for a channel
 * implementation to fill in. It only declares methods, so call order and behavior come from each
 * implementation. Every method returns void except isShowBindingBtn, showAccountCenter and
 * getGameSubKey.
 */
package com.rennotix.sdk;

public interface IUser extends IPlugin {

	public static final int PLUGIN_TYPE = 1;
	
	abstract public void setupWithParams(String params);
	
	abstract public void login();
	
	abstract public void logout();

	abstract public void loginCustom(String params);

	abstract public void switchLogin();

	abstract public void PerformAction(int action);

	abstract public void submitExtraData(UserExtraData data);

	abstract public void queryProducts();

	abstract public void postGiftCode(String code);

	abstract public void queryAntiAddiction();

	abstract public void realNameRegister();

	abstract public void exit();

	abstract public boolean isShowBindingBtn();

	abstract public boolean showAccountCenter();

	abstract public String getGameSubKey();

	abstract public void Service();
}

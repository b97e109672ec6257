package com.rennotix.sdk;

/**
 * Extra role data that the game hands to IUser.submitExtraData.
 */
public class UserExtraData {
}

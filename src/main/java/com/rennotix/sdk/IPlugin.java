package com.rennotix.sdk;

/**
 * Common type of the SDK's plugins; IUser is one kind.
 */
public interface IPlugin {
}

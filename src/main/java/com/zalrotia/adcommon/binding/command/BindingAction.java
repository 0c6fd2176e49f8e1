package com.zalrotia.adcommon.binding.command;

/**
 * An action with no argument, run by a BindingCommand.
 */
public interface BindingAction {
    void call();
}

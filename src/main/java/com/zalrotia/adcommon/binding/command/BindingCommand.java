package com.zalrotia.adcommon.binding.command;

/**
 * Wraps a BindingAction so a layout can bind it to a click.
 */
public class BindingCommand<T> {
    private BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        execute.call();
    }
}

// Stand-in for the Batch SDK's user data editor: changes are applied to Batch.User on save().
package com.batch.android;

public class BatchUserDataEditor {

    private boolean identifierChanged;
    private String identifier;
    private boolean clearAttributes;

    BatchUserDataEditor() {
    }

    public BatchUserDataEditor setIdentifier(String identifier) {
        this.identifierChanged = true;
        this.identifier = identifier;
        return this;
    }

    public BatchUserDataEditor clearAttributes() {
        this.clearAttributes = true;
        return this;
    }

    public void save() {
        Batch.User.apply(identifierChanged, identifier, clearAttributes);
    }
}

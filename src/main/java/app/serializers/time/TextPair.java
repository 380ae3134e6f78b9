/*
 * Mutable holder of two strings, primary and secondary, each starting empty. The setters replace a
 * value and the getters return it as stored.
 */
package app.serializers.time;

import org.jetbrains.annotations.NotNull;

public final class TextPair {

    @NotNull
    public String secondary = "";

    @NotNull
    public String primary = "";

    @NotNull
    public final String getSecondary() {
        return this.secondary;
    }

    @NotNull
    public final String getPrimary() {
        return this.primary;
    }

    public final void setSecondary(@NotNull String str) {
        this.secondary = str;
    }

    public final void setPrimary(@NotNull String str) {
        this.primary = str;
    }
}

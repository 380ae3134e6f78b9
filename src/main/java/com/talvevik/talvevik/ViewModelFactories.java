package com.talvevik.talvevik;

import Bd.l_2;

import X1.L_2;

import gc.w_2;

public final class ViewModelFactories {
    @l_2
    public static final Factory factory = new Factory(0);

    public static final class Factory {
        public Factory() {
        }

        public Factory(w_2 defaultConstructorMarker) {
            this();
        }

        /**
         * Each call builds a new factory; the two factories differ only in the string resource id
         * they pass.
         */
        @l_2
        public final L_2 createPrimaryFactory() {
            return new X1.a_2(AppResources.StringIds.action_primary);
        }

        @l_2
        public final L_2 createSecondaryFactory() {
            return new X1.a_2(AppResources.StringIds.action_secondary);
        }

        /**
         * Like the constructor above, this ignores its argument.
         */
        public Factory(int i) {
        }
    }
}

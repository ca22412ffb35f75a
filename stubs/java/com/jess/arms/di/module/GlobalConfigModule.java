/*
 * Stand-in for MVPArms (not served): the options a ConfigModule gives the framework (base URL,
 * image-loader strategy, error listener). Only the builder methods the app calls.
 */
package com.jess.arms.di.module;

import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class GlobalConfigModule {
    public final String baseUrl;
    public final BaseImageLoaderStrategy imageLoaderStrategy;
    public final ResponseErrorListener responseErrorListener;

    private GlobalConfigModule(Builder builder) {
        baseUrl = builder.baseUrl;
        imageLoaderStrategy = builder.imageLoaderStrategy;
        responseErrorListener = builder.responseErrorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String baseUrl;
        private BaseImageLoaderStrategy imageLoaderStrategy;
        private ResponseErrorListener responseErrorListener = (context, t) -> { };

        /**
         * This stub stores any URL as given, even null or empty. MVPArms throws for an empty base
         * URL and parses it into an HttpUrl.
         */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy strategy) {
            this.imageLoaderStrategy = strategy;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}

/* Stand-in for MVPArms (not served): hands out the Retrofit services models call. */
package com.jess.arms.integration;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}

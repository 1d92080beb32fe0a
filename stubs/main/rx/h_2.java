package rx;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Stand-in for the app's renamed copy of RxJava's Observable, the return type of every call in
 * ApiService and ForumApi. It is a plain Observable that hands on to the one RxJava's Retrofit
 * adapter makes; callAdapterFactory() joins it to Retrofit.
 */
public class h_2<T> extends Observable<T> {

    private h_2(Observable<T> source) {
        super(source::unsafeSubscribe);
    }

    /**
     * For a return type h_2&lt;X&gt;, adapts the call as RxJavaCallAdapterFactory adapts
     * Observable&lt;X&gt;; for any other type, returns null.
     */
    public static CallAdapter.Factory callAdapterFactory() {
        CallAdapter.Factory rxJava = RxJavaCallAdapterFactory.create();
        return new CallAdapter.Factory() {
            @Override
            public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                if (getRawType(returnType) != h_2.class) {
                    return null;
                }
                Type observableType = TypeToken.getParameterized(Observable.class,
                        getParameterUpperBound(0, (ParameterizedType) returnType)).getType();
                @SuppressWarnings("unchecked")
                CallAdapter<Object, Observable<Object>> adapter = (CallAdapter<Object, Observable<Object>>)
                        rxJava.get(observableType, annotations, retrofit);
                return new CallAdapter<Object, h_2<Object>>() {
                    @Override
                    public Type responseType() {
                        return adapter.responseType();
                    }

                    @Override
                    public h_2<Object> adapt(Call<Object> call) {
                        return new h_2<>(adapter.adapt(call));
                    }
                };
            }
        };
    }
}

package app.rpc.annotations;

import io.grpc.q1_2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes an rpc method; retained in class files only.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface RpcMethod {

    /**
     * Full rpc method name.
     * @return {@code String} representing the full rpc method name.
     */
    String fullMethodName();

    /**
     * q1_2 descriptor method type.
     * @return An instance of q1_2.d_2.
     */
    q1_2.d_2 methodType();

    /**
     * Method request argument type.
     * @return An instance of {@code Class<?>}.
     */
    Class<?> requestType();

    /**
     * Method response argument type.
     * @return An instance of {@code Class<?>}.
     */
    Class<?> responseType();
}

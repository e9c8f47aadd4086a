package app.rpc.annotations;

import io.grpc.MethodDescriptor;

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
     * Method descriptor method type.
     * @return An instance of MethodDescriptor.MethodType.
     */
    MethodDescriptor.MethodType methodType();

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

/*
 * Binds the "webgis.redis" properties for the Redis starter; for now the only setting is the
 * serializer, which the binder sets through the setter and which falls back to ProtoStuff when
 * unset.
 */
package org.talvaria.spring.starter.redis.config;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Redis Properties
 *
 */
@ConfigurationProperties("webgis.redis")
public class RedisProperties {

    /**
     * 序列化方式
     */
    private SerializerType serializerType;

    /**
     * Sets ProtoStuff here so the default holds unless the binder calls the setter.
     */
    public RedisProperties() {
        serializerType = SerializerType.ProtoStuff;
    }

    public SerializerType getSerializerType() {
        return serializerType;
    }

    public void setSerializerType(SerializerType serializerType) {
        this.serializerType = serializerType;
    }

    /**
     * The serializer names this property accepts.
     */
    public enum SerializerType {
        ProtoStuff, JSON, JDK
    }

}

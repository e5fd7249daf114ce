/*
 * Fieldless tenant entity whose Lombok equality also compares fields inherited from BaseEntity.
 */
package org.talvaria.spring.starter.auth.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.talvaria.spring.starter.mybatis.base.BaseEntity;

@Data
@EqualsAndHashCode(callSuper = true)
public class Tenant extends BaseEntity {
}

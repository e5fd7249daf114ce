package org.talvaria.spring.starter.auth.entity;

import lombok.Data;
import org.talvaria.spring.starter.mybatis.base.BaseEntity;

/**
 * Declares no fields itself; every property is inherited from BaseEntity.
 */
@Data
public class Tenant extends BaseEntity {
}

/*
 * Maps a StoreUser straight to a StoreUserEntity, copying fields without any JSON step.
 */
@file:JvmName("StoreUserEntityKt")

package com.fenlebex.android.repository.database.entities

fun StoreUser.toEntity() : StoreUserEntity{
    // The id is not passed, so it takes its default of 1.
    return StoreUserEntity(
        jwt = jwt,
        refreshToken = refreshToken,
        storeId = storeId,
        storeBranchId = storeBranchId,
        role = role,
        apiKey = apiKey,
        userId = userId,
        isAdmin = isAdmin
    )
}

/*
 * Generic service base that passes each CRUD call straight to the CrudRepository given to its
 * constructor, so subclasses get save, lookup, count and delete for entity type T keyed by ID. The
 * field is protected so subclasses can reach the repository directly; none of the shown methods
 * add checks of their own.
 */
package com.renmera.pdv.service.base;

import java.io.Serializable;

import org.springframework.data.repository.CrudRepository;

public class ServiceBase<T, ID extends Serializable> {

    protected CrudRepository<T, ID> repo;

    /**
     * Every method dereferences the repository without a null check, so it must be non-null.
     */
    public ServiceBase(CrudRepository<T, ID> repo) {
        this.repo = repo;
    }

    public <S extends T> S save(S entity) {
        return repo.save(entity);
    }

    public <S extends T> Iterable<S> save(Iterable<S> entities) {
        return repo.save(entities);
    }

    public T findOne(ID id) {
        return repo.findOne(id);
    }

    public boolean exists(ID id) {
        return repo.exists(id);
    }

    public Iterable<T> findAll() {
        return repo.findAll();
    }

    public Iterable<T> findAll(Iterable<ID> ids) {
        return repo.findAll(ids);
    }

    public long count() {
        return repo.count();
    }

    public void delete(ID id) {
        repo.delete(id);
    }

    public void delete(T entity) {
        repo.delete(entity);
    }

    public void delete(Iterable<? extends T> entities) {
        repo.delete(entities);
    }

    public void deleteAll() {
        repo.deleteAll();
    }
}
